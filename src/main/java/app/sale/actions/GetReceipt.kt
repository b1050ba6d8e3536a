/*
 * Screen state that carries the requested receipt type as a string.
 */
package app.sale.actions

import app.ui.action.BaseScreenState

data class GetReceipt(val type: String) : BaseScreenState()
