package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The steps of the spacing scale that rows name directly (the same as Dimens.zero and Dimens.small). */
val SpacingNone: Dp = 0.dp
val SpacingSmall: Dp = 8.dp
