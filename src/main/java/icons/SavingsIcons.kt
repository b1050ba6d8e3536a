package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.outlined.Savings
import androidx.compose.ui.graphics.vector.ImageVector

/** The savings screens' own icon, on their pill and header. */
object ScreenAction {
    fun imageVector(): ImageVector = Icons.Outlined.Savings
    fun headerIcon(): ImageVector = imageVector()
}

/** The arrow of a row that opens another screen. */
object NavigationAction {
    fun imageVector(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
