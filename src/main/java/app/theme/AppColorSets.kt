package app.theme

import androidx.compose.ui.graphics.Color
import theme.AppColors

/** ThemeColors' light and dark schemes as the app colours that LocalAppColors holds. */
val LightColors = ThemeColors.lightColorScheme.toAppColors()
val DarkColors = ThemeColors.darkColorScheme.toAppColors()

private fun ColorScheme.toAppColors() = AppColors(
    primary = primary,
    secondary = secondary,
    background = background,
    onBackground = onBackground,
    surface = surface,
    onSurface = onSurface,
)

/** Border of the selected grid tile. */
val SelectionBorderColor = ColorPalette.primaryTone

/** Body text of the bumper offer, drawn with its white highlights. */
val BumperTextColor = Color.White

/** Secondary-note text (an info row under a form's title), in the neutral grey of outlines. */
val TertiaryText = ColorPalette.outlineVariant
