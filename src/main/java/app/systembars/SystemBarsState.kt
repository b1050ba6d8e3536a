/*
 * Pairs a possibly null window with an insets controller created only when that window exists.
 */
package app.systembars

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

class SystemBarsState(
    view: View,
    val window: Window?
) : SystemBarsController {

    val insetsController: WindowInsetsControllerCompat? = window?.let { WindowInsetsControllerCompat(it, view) }
}
