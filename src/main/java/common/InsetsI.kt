package common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AutoAwesome
import androidx.compose.ui.graphics.vector.ImageVector

/** The sparkle icon of the reports' summary row. */
object InsetsI {
    val StarFour: ImageVector get() = Icons.Outlined.AutoAwesome
}
