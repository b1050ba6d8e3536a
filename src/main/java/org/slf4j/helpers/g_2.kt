package org.slf4j.helpers

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Contactless
import androidx.compose.material.icons.outlined.Description
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Base of the one-shot navigation effects a screen's state carries (ToEnterOTP, ToEmailVerification, OpenUrl...).
 */
abstract class g_2 {
    companion object {
        /** The icon of tap to pay. */
        @JvmStatic
        fun w(): ImageVector = Icons.Outlined.Contactless
        /** The icon beside each report download format. */
        @JvmStatic
        fun o(): ImageVector = Icons.Outlined.Description
    }
}
