package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Bolt
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the instant payout offer on the payment screen. */
fun instantPayoutIcon(): ImageVector = Icons.Outlined.Bolt
