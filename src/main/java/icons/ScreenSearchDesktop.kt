package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ScreenSearchDesktop
import androidx.compose.ui.graphics.vector.ImageVector

/** The readers screen's "other methods" icon. */
val screenSearchDesktop: ImageVector get() = Icons.Outlined.ScreenSearchDesktop
