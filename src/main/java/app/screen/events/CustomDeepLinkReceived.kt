/*
 * A BaseScreenState subtype that carries a nullable Uri and compares by value as a data class.
 */
package app.screen.events

import android.net.Uri
import app.ui.action.BaseScreenState

data class CustomDeepLinkReceived(val params: Uri?) : BaseScreenState()
