package app.product

import action.ScreenAction

/**
 * Elements are untyped; equality compares list contents in order.
 */
data class ShowTaxOptions( val selectedTaxOptions: List<@JvmSuppressWildcards Any> ) : ScreenAction()
