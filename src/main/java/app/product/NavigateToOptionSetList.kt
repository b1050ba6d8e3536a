/*
 * Navigation action that carries a list of option sets, with elements typed as Any.
 */
package app.product

import app.action.NavigationAction

data class NavigateToOptionSetList( val optionSets: List<@JvmSuppressWildcards Any> ) :
    NavigationAction()
