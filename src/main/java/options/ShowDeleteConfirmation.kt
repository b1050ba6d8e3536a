/*
 * Screen action holding a title, a message, two button labels and an isForOptionSet flag.
 */
package options

import actions.ScreenAction

data class ShowDeleteConfirmation(
    val title: String,
    val message: String,
    val deleteCTA: String,
    val cancelCTA: String,
    val isForOptionSet: Boolean
) : ScreenAction()
