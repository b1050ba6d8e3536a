package actionrow

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** One row of an action list: its icon (tinted when a tint is given), title, subtitle, trailing text and click. */
data class ActionRowData(
    val title: String,
    val subtitle: String? = null,
    val trailingText: String? = null,
    val tint: Color? = null,
    val icon: ImageVector? = null,
    val onClick: () -> Unit,
)
