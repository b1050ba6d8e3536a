package deletevectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

/** The delete icon of the grid's menu. */
object DeleteIcons {
    fun delete(): ImageVector = Icons.Filled.Delete
}
