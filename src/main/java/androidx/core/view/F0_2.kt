package androidx.core.view

import android.view.WindowInsetsController

/** Sets or clears the light status-bar appearance on a window's insets controller. */
object F0_2 {
    @JvmStatic
    fun q(controller: WindowInsetsController, appearance: Int) {
        controller.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
    }
}
