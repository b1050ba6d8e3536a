package vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

/** The add icon of the grid's menu. */
object AddIcons {
    fun add(): ImageVector = Icons.Filled.Add
}
