package redeemicon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Redeem
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Base of the actions a screen state carries, with the icon of the redeem-a-code row.
 */
abstract class ActionBase {
    companion object {
        /** Icon of the savings' redeem-a-code row. */
        @JvmStatic
        fun getRedeemIcon(): ImageVector = Icons.Outlined.Redeem
    }
}
