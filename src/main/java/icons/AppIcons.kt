package icons

import androidx.compose.material.icons.automirrored.outlined.HelpOutline
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons the shared rows and fields draw: clearing a field, a row's action, a dropdown, a menu. */
object AppIcons {
    fun clear(): ImageVector = Icons.Filled.Clear
    fun actionIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
    fun dropdownIcon(): ImageVector = Icons.Filled.ArrowDropDown
    fun menuItemIcon(): ImageVector = Icons.Filled.MoreVert
}

/** The clear icon of the input fields. */
val ClearIcon: ImageVector get() = AppIcons.clear()

/** The outlined help icon the help rows show. */
val helpOutlineIcon: ImageVector
    get() = Icons.AutoMirrored.Outlined.HelpOutline

/** A row's action icon (see AppIcons.actionIcon). */
val actionIcon: ImageVector get() = AppIcons.actionIcon()
