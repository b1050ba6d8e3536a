package payment

import app.action.ScreenAction

/**
 * Two selections with equal taxes still differ if the showReader flag differs.
 */
data class ShowTaxSelection(val showReader: Boolean = true, val selectedTaxes: List<Any> = emptyList()) : ScreenAction()
