package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AddBusiness
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the business rows. */
object MerchantIcons {
    /** The settings' "create a new business" row. */
    fun createMerchantIcon(): ImageVector = Icons.Outlined.AddBusiness
}
