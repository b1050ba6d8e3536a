package app.main

import android.os.Bundle

/**
 * The only navigation target here whose bundle may be null.
 */
data class ToCashAdvance(val bundle: Bundle?) : app.main.MainNavigation() {
    /** The main screen's state handler reads bundle under this name. */
    val extras: Bundle? get() = bundle
}
