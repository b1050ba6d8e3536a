package payment

import app.action.ScreenAction

/**
 * Two selections with equal taxes still differ if the temporary-rate flag differs.
 */
data class ShowTaxSelection(val useTemporaryRate: Boolean, val selectedTaxes: List<Any>) : ScreenAction()
