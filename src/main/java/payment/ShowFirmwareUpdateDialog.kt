/*
 * Screen action carrying the message text for a firmware update dialog.
 */
package payment

import app.action.ScreenAction

data class ShowFirmwareUpdateDialog(val message: String) : ScreenAction()
