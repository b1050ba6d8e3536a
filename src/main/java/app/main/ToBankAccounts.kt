package app.main

import android.os.Bundle

/**
 * Needs a non-null Bundle, while ToCashAdvance accepts a null one.
 */
data class ToBankAccounts(val bundle: Bundle) : app.main.MainNavigation() {
    /** The main screen's state handler reads bundle under this name. */
    val extras: Bundle get() = bundle
}
