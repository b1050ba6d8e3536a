package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The gap between the charge button and the choice below it. */
val SmartSelectionSpacing: Dp = 8.dp
