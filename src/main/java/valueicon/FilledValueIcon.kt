package valueicon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.ui.graphics.vector.ImageVector

/** The end icon of a price row that holds a price: it clears the price. */
object FilledValueIcon {
    fun get(): ImageVector = Icons.Outlined.Cancel
}
