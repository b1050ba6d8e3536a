package app.main

import android.os.Bundle

/**
 * Two instances compare equal only when they share the same Bundle object.
 */
data class ToTransactions(val bundle: Bundle) : app.main.MainNavigation() {
    /** The main screen's state handler reads bundle under this name. */
    val extras: Bundle get() = bundle
}
