/*
 * A screen action that carries the message text for an update-available dialog.
 */
package app.device

import app.action.ScreenAction

data class ShowUpdateAvailableDialog(val message: String) : ScreenAction()
