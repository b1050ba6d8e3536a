package androidx.work

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.WifiOff
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Base of the one-off actions a screen state hands to its screen (dialogs, results, links).
 */
abstract class z_2 {
    companion object {
        /** The icon of the offline pill. */
        @JvmStatic
        fun p(): ImageVector = Icons.Outlined.WifiOff
    }
}
