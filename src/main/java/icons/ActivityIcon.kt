package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Receipt
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the "my activity" row. */
val ActivityIcon: ImageVector get() = Icons.Outlined.Receipt
