/*
 * Holds only a merchant name as a navigation action, the same shape as ShowDeleteConfirmation
 * here.
 */
package merchant.ui

import actions.NavigationAction

data class AskDeleteConfirmation(
    val merchantName: String,
) : NavigationAction()
