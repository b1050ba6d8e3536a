/*
 * A screen action that carries a URL for the screen to open.
 */
package app.device

import app.action.ScreenAction

data class OpenUrl(val url: String) : ScreenAction()
