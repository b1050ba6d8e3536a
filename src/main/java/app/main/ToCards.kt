package app.main

import android.os.Bundle

/**
 * Bundle has no content equality, so instances are equal only when they share the same Bundle
 * object.
 */
data class ToCards(val bundle: Bundle) : app.main.MainNavigation() {
    /** The main screen's state handler reads bundle under this name. */
    val extras: Bundle get() = bundle
}
