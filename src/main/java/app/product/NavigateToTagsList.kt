/*
 * Navigation action that carries the already selected tags as a list of Any.
 */
package app.product

import app.action.NavigationAction

data class NavigateToTagsList( val selectedTags: List<@JvmSuppressWildcards Any> ) : NavigationAction()
