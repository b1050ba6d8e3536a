package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette.darkBackground
import app.theme.ColorPalette.darkOnBackground
import app.theme.ColorPalette.darkOnSecondary
import app.theme.ColorPalette.darkSecondary
import app.theme.ColorPalette.darkSurface
import app.theme.ColorPalette.errorTone
import app.theme.ColorPalette.lightBackground
import app.theme.ColorPalette.lightOnBackground
import app.theme.ColorPalette.lightOnSecondary
import app.theme.ColorPalette.lightSecondary
import app.theme.ColorPalette.lightSurface
import app.theme.ColorPalette.neutralInverseSurface
import app.theme.ColorPalette.neutralOnSurface
import app.theme.ColorPalette.primaryTone

// Объект для хранения и получения цветов темы в LocalColorScheme
object ThemeColors {
    // Arguments follow ColorScheme's order: primary, surface, secondary, onError, error,
    // onSurface, inverseOnSurface, onSecondary, background, onBackground.
    @JvmField
    val lightColorScheme = ColorScheme(
        primaryTone, // Основной цвет
        lightSurface, // Цвет поверхностей в светлой теме
        lightSecondary, // Вторичный акцентный цвет

        Color.White,
        errorTone,

        neutralOnSurface,

        neutralInverseSurface, // Инвертированный тон поверхности
        lightOnSecondary,
        lightBackground,
        lightOnBackground
    )

    // Compared with the light scheme, neutralOnSurface and neutralInverseSurface swap places.
    // Primary, onError and error are the same in both schemes.
    @JvmField
    val darkColorScheme = ColorScheme(
        primaryTone,
        darkSurface, // Цвет поверхностей в темной теме
        darkSecondary,

        Color.White,
        errorTone,

        neutralInverseSurface,

        neutralOnSurface,
        darkOnSecondary,
        darkBackground,
        darkOnBackground
    )

    // Its default is the light scheme built above.
    @JvmField
    val LocalColorScheme = staticCompositionLocalOf { lightColorScheme }

    @JvmField
    val localColors = LocalColorScheme

    @JvmField
    val LocalColors = LocalColorScheme

    @JvmField
    val localColorScheme = LocalColorScheme

    /** The app colours local (theme.AppColors) that the composed input fields read. */
    @JvmField
    val local = theme.LocalAppColors

    @JvmStatic
    fun getLocalColorScheme() = LocalColorScheme

    /** The colour scheme the theme provides where it is read. */
    val current: ColorScheme
        @androidx.compose.runtime.Composable @androidx.compose.runtime.ReadOnlyComposable get() = LocalColorScheme.current

    /** The image tiles' corner radius (the small shape's), and their padding (the default step). */
    val cornerRadius: Dp = 10.dp

    /** The accent (info icon) colour as its packed value, as the composed rows read it. */
    val accent: Long get() = ColorPalette.accent.value.toLong()
    val spacing: Dp = 15.dp
}
