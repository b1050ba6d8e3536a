/*
 * Screen action with a units count, a description and an untyped selected-taxes list.
 */
package payment

import app.action.ScreenAction

data class ShowPaymentSelection(val units: Int, val description: String, val selectedTaxes: List<Any>) : ScreenAction()
