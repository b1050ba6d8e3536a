package app.systembars

import android.view.View
import android.view.Window
import androidx.core.view.M0_2

class SystemBarsState(
    view: View,
    val window: Window?
) : SystemBarsController {

    /**
     * Null when there is no window, so every use must be null-safe.
     */
    val insetsController: M0_2? = window?.let { M0_2(view, it) }
}
