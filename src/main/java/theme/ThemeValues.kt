package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

// The theme's single values under the names the screens import them by: each colour stands on the
// palette's nearest colour, each size on the spacing scale's nearest step (Spacing).

val dividerPadding: Dp = 8.dp
val GapSmall: Dp = 8.dp
val GapMedium: Dp = 15.dp
val GapLarge: Dp = 20.dp
val ButtonElevation: Dp = 0.dp

val IconTintColor: Color = ColorPalette.iconPrimary
val InfoIconTint: Color = ColorPalette.primaryTone
val FilledInputColor: Color = ColorPalette.neutralOnSurface
val AddIconBackground: Color = ColorPalette.lightSecondary
val ErrorRed: Color = ColorPalette.errorTone
val AccentColor: Color = ColorPalette.tertiary
val HelperTextColor: Color = ColorPalette.outlineVariant
val Highlight: Color = ColorPalette.primaryTone
val SavingsHeaderBackground: Color = ColorPalette.lightSecondary

/** The text separator colour of the charge rows. */
object AppPalette {
    val separator: Color = ColorPalette.outlineVariant
}

/** The panel colours and icon tint of the account-type rows; the tint is packed, as the rows wrap it in x_2. */
object ColorKt {
    val InfoPanelBackground: Color = ColorPalette.infoBackground
    val HelperPanelBackground: Color = ColorPalette.lightSecondary
    val IconTint: Long = ColorPalette.iconPrimary.value.toLong()
}

/** The typography class under the name the social-sign-in title casts to. */
typealias Typography = AppTypography
