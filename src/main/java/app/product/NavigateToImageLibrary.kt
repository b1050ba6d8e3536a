/*
 * Navigation action that carries a single query string toward the image library.
 */
package app.product

import app.action.NavigationAction

data class NavigateToImageLibrary( val query: String ) : NavigationAction()
