package app.main

import android.os.Bundle

/**
 * The Bundle is required, so pass an empty Bundle rather than null.
 */
data class ToConfiguration(val bundle: Bundle) : app.main.MainNavigation() {
    /** The main screen's state handler reads bundle under this name. */
    val extras: Bundle get() = bundle
}
