package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CardGiftcard
import androidx.compose.material.icons.outlined.HelpOutline
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the home announcements that the material set has under other names. */
object IconSet {
    fun referralIcon(): ImageVector = Icons.Outlined.CardGiftcard
    val helpOutline: ImageVector get() = Icons.Outlined.HelpOutline
}
