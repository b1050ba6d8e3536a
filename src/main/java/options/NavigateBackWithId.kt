/*
 * Navigation action carrying an id and a title for going back.
 */
package options

import actions.NavigationAction

data class NavigateBackWithId(val id: String, val title: String) : NavigationAction()
