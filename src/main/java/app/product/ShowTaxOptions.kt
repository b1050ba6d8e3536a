/*
 * Screen action that carries the currently selected tax options as a list of Any.
 */
package app.product

import app.action.ScreenAction

data class ShowTaxOptions( val selectedTaxOptions: List<@JvmSuppressWildcards Any> ) : ScreenAction()
