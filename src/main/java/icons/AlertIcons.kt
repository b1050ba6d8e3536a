package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon the retry alerts show. */
object AlertIcons {
    fun alertIcon(): ImageVector = Icons.Filled.Warning
}
