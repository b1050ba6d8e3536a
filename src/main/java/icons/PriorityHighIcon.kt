package icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The Filled.PriorityHigh icon, built once by the first card that draws it and kept here. */
object PriorityHighIcon {
    @JvmField
    var cachedIcon: ImageVector? = null
}
