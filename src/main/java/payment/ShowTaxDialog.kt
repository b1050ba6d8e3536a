package payment

import app.action.ScreenAction

/**
 * The tax list arrives as one String rather than as a collection.
 */
data class ShowTaxDialog(val taxList: String) : ScreenAction()
