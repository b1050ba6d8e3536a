package listvectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.ui.graphics.vector.ImageVector

/** The list icon of the grid's menu. */
object ListIcons {
    fun list(): ImageVector = Icons.AutoMirrored.Filled.List
}
