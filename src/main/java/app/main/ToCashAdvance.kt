package app.main

import android.os.Bundle

/**
 * The only navigation target here whose bundle may be null.
 */
data class ToCashAdvance(val bundle: Bundle?) : app.main.MainNavigation()
