package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of a payment card. */
fun cardIcon(): ImageVector = Icons.Outlined.CreditCard
