package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the information rows at the head of a form. */
val InfoIcon: ImageVector get() = Icons.Outlined.Info
