package app.holder

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Base of the navigation and actions a screen state carries, with small shared helpers.
 */
abstract class AuthAction {
    companion object {
        /** Throws NullPointerException with the message when the value is null, else hands it back. */
        @JvmStatic
        fun <T> checkNotNull(value: T?, message: String): T {
            if (value == null) throw NullPointerException(message)
            return value
        }

        /** Icon of a row that asks for the merchant's attention. */
        @JvmStatic
        fun icon(): ImageVector = Icons.Filled.Warning

        /** Icon of the lock-screen settings rows. */
        @JvmStatic
        fun lockScreenIcon(): ImageVector = Icons.Filled.Lock
    }
}
