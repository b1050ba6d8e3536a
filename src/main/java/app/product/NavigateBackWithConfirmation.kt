/*
 * Navigation action that carries a title and a message as plain strings.
 */
package app.product

import app.action.NavigationAction

data class NavigateBackWithConfirmation( val title: String, val message: String ) : NavigationAction()
