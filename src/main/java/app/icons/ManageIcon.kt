package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.SettingsSuggest
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon of the "Manage" profile option. */
fun manageIcon(): ImageVector = Icons.Rounded.SettingsSuggest
