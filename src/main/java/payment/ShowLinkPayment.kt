/*
 * Screen action with a units count, a description and an untyped taxes list.
 */
package payment

import app.action.ScreenAction

data class ShowLinkPayment(val units: Int, val description: String, val taxes: List<Any>) : ScreenAction()
