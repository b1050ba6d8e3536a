/*
 * Navigation action that carries the already selected categories as a list of Any.
 */
package app.product

import app.action.NavigationAction

data class NavigateToCategoriesList( val selectedCategories: List<@JvmSuppressWildcards Any> ) : NavigationAction()
