package vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Redeem
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the rewards rows. */
object RewardIcons {
    /** The settings' rewards rows (refer a friend, redeem a code). */
    fun rewardsIcon(): ImageVector = Icons.Outlined.Redeem
}
