/*
 * Action carrying only the voucher identifier string of a clicked item.
 */
package app.cards.events

import app.event.Action

data class VoucherItemClicked(val voucherId: String) : Action()
