/*
 * A BaseScreenState subtype that carries a nullable JSONObject as its only parameter.
 */
package app.screen.events

import org.json.JSONObject
import app.ui.action.BaseScreenState

data class DeepLinkReceived(val params: JSONObject?) : BaseScreenState()
