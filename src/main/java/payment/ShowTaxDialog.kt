package payment

import app.action.ScreenAction

/**
 * Addition opens the sheet that adds a tax; Reading shows the tax list, arriving as one String.
 */
sealed class ShowTaxDialog : ScreenAction() {
    object Addition : ShowTaxDialog()

    data class Reading(val taxList: String) : ShowTaxDialog()
}
