package app.systembars

import android.os.Build
import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.graphics.x_2

/**
 * Sets the status and navigation bar colors through the window of a [SystemBarsState]
 * and switches the appearance of the bar icons.
 */
interface SystemBarsController {

    /**
     * Set the status bar color.
     *
     * This uses window.statusBarColor under-the-hood. When dark icons are requested but the
     * insets controller does not report a light status bar appearance, the color is passed
     * through the light-content transform first.
     */
    fun setStatusBarColor(
        color: Long,
        darkIcons: Boolean,
    ) {
        // The cast is unchecked, so a function of the wrong type fails only when it is invoked.
        @Suppress("UNCHECKED_CAST")
        val transformColorForLightContent =
            com.google.accompanist.systemuicontroller.a_2.b

        // Smart cast for the rest of the method. Any implementer other than SystemBarsState throws
        // ClassCastException here.
        this as SystemBarsState
        insetsController?.isAppearanceLightStatusBars = darkIcons
        window?.statusBarColor = I_2.K(
            if (darkIcons && (insetsController == null || !insetsController.isAppearanceLightStatusBars)) {
                transformColorForLightContent(x_2(color)).a
            } else {
                color
            }
        )
    }

    /**
     * Set the navigation bar color.
     *
     * This uses window.navigationBarColor under-the-hood. On API 29 and above the navigation
     * bar contrast is enforced as well.
     */
    fun setNavigationBarColor(
        color: Long,
        darkIcons: Boolean,
    ) {
        @Suppress("UNCHECKED_CAST")
        val transformColorForLightContent =
            com.google.accompanist.systemuicontroller.a_2.b

        this as SystemBarsState
        insetsController?.isAppearanceLightNavigationBars = darkIcons

        // isNavigationBarContrastEnforced exists only from API 29, so older devices must skip this
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window?.isNavigationBarContrastEnforced = true
        }

        window?.navigationBarColor = I_2.K(
            if (darkIcons && (insetsController == null || !insetsController.isAppearanceLightNavigationBars)) {
                transformColorForLightContent(x_2(color)).a
            } else {
                color
            }
        )
    }

}
