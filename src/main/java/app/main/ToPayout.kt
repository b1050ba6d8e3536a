package app.main

import android.os.Bundle

/**
 * Needs a non-null Bundle, and equality is by the Bundle reference.
 */
data class ToPayout(val bundle: Bundle) : app.main.MainNavigation() {
    /** The main screen's state handler reads bundle under this name. */
    val extras: Bundle get() = bundle
}
