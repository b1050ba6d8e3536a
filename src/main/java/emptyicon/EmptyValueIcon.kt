package emptyicon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.ui.graphics.vector.ImageVector

/** The end icon of a price row that holds no price yet. */
object EmptyValueIcon {
    fun get(): ImageVector = Icons.Outlined.Add
}
