package helpericon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the helper banner over a new product's form. */
object HelperIcon {
    fun get(): ImageVector = Icons.Outlined.Info
}
