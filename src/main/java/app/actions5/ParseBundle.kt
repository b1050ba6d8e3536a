/*
 * Wraps an Android Bundle as an Action value for dispatch.
 */
package app.actions5

import android.os.Bundle
import app.event.Action

data class ParseBundle(val bundle: Bundle) : Action()
