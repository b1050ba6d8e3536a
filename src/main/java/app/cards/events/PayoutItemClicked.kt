/*
 * Action carrying only the payout identifier string of a clicked item.
 */
package app.cards.events

import app.event.Action

data class PayoutItemClicked(val payoutId: String) : Action()
