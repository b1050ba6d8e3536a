/*
 * An ApplicationProgressEvent subtype that wraps a single Android Uri value.
 */
package app.login.state

import android.net.Uri
import app.event.ApplicationProgressEvent

data class ParseOAuthResult(val data : Uri): ApplicationProgressEvent()
