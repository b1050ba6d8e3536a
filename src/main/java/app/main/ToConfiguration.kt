package app.main

import android.os.Bundle

/**
 * The Bundle is required, so pass an empty Bundle rather than null.
 */
data class ToConfiguration(val bundle: Bundle) : app.main.MainNavigation()
