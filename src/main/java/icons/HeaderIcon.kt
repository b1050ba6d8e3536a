package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Redeem
import androidx.compose.ui.graphics.vector.ImageVector

/** The reward sheets' header icon. */
fun headerIcon(): ImageVector = Icons.Outlined.Redeem
