/*
 * Matches AskDeleteConfirmation field for field, yet the two types are never equal.
 */
package merchant.ui

import actions.NavigationAction

data class ShowDeleteConfirmation(
    val merchantName: String,
) : NavigationAction()
