package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The space around the screens' main buttons and their height, on the Spacing scale. */
object ButtonSpacing {
    val padding: Dp = 15.dp
    val normal: Dp = padding
    val standard: Dp = padding
    val horizontal: Dp = padding
    val horizontalPadding: Dp = padding
    val screenPadding: Dp = padding
    val medium: Dp = 18.dp
    val expanded: Dp = 24.dp
    val buttonHeight: Dp = 48.dp

    /** The option buttons' height on large screens, as a plain dp value. */
    const val largeHeight: Float = 56f
}
