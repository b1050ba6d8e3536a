/*
 * Screen action pairing a price String with an ActionBase event.
 */
package payment

import app.action.ScreenAction
import app.login.ActionBase

data class ShowPriceConfirmation(val price: String, val event: ActionBase) : ScreenAction()
