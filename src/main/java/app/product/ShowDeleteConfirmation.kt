/*
 * Screen action that holds a title, a message and the texts of the delete and cancel buttons.
 */
package app.product

import app.action.ScreenAction

data class ShowDeleteConfirmation(
    val title: String,
    val message: String,
    val deleteCTA: String,
    val cancelCTA: String
) : ScreenAction()
