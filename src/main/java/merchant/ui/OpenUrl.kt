/*
 * Carries a URL string as a navigation action, with no parsing or validation here.
 */
package merchant.ui

import actions.NavigationAction

data class OpenUrl(
    val url: String,
) : NavigationAction()
