package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Pin
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon beside a shown PIN code. */
fun pinCodeIcon(): ImageVector = Icons.Outlined.Pin
