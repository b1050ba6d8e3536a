package io.ktor.util.pipeline

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Sms
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Base of the navigation a screen state hands to its screen.
 */
abstract class h_2 {
    companion object {
        /** The icon of a text message (the text receipt row). */
        @JvmStatic
        fun k(): ImageVector = Icons.Outlined.Sms
    }
}
