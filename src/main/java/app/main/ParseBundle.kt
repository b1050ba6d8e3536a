/*
 * Wraps an Android Bundle in an Action to be handled as an event.
 */
package app.main

import android.os.Bundle

data class ParseBundle(val bundle: Bundle) : app.event.Action()
