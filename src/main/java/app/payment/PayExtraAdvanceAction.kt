package app.payment

import app.login.ActionBase

/**
 * What the pay-extra sheet's state asks the sheet to do (AskForPrice, ShowPaymentUI, NoAction,
 * Dismiss, DismissWithResult) and what the sheet and its rows send to its view model.
 */
abstract class PayExtraAdvanceAction : ActionBase() {
    /** The pay button, with the label it showed. */
    data class AddPayment(val label: String) : PayExtraAdvanceAction()
}
