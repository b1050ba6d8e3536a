/*
 * An ApplicationProgressEvent subtype that wraps a single Android Bundle value.
 */
package app.login.state

import android.os.Bundle
import app.event.ApplicationProgressEvent

data class ParseBundle(val bundle : Bundle): ApplicationProgressEvent()
