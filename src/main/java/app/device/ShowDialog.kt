/*
 * A screen action that asks for a dialog with the given title and message.
 */
package app.device

import app.action.ScreenAction

data class ShowDialog(val title: String, val message: String) : ScreenAction()
