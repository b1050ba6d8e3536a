package theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The theme's values as the Compose screens read them through the locals below. Dimens is the
 * app.theme spacing scale (Spacing) with the further names the screens use, so a value read from
 * any spacing local casts to either name. The scale follows
 * app.theme (Spacing, CustomShapes, CustomTypography, ThemeColors' light scheme); the other names
 * the screens use stand on the nearest step of that scale.
 */
class Dimens : app.theme.Spacing() {
    val zero: Dp = none
    val spacing0: Dp = zero
    val smallSpacing: Dp = small
    val smallPadding: Dp = small
    val compactPadding: Dp = small
    val iconPadding: Dp = small
    val normal: Dp = defaultSpacing
    val top: Dp = defaultSpacing
    val startEndPadding: Dp = defaultSpacing
    val largePadding: Dp = large
    val biggerSpacing: Dp = large
    val listContentPadding: PaddingValues = PaddingValues(defaultSpacing)
    val largeSpacing: Dp = large
    val dividerPadding: Dp = small
    val paddingSmall: Dp = small
    val buttonPadding: Dp = defaultSpacing
    val headerPadding: Dp = defaultSpacing
    val paddingMedium: Dp = medium
    val md: Dp = medium
    val paddingLarge: Dp = large
    /** The fixed sizes that do not change with the theme. */
    companion object {
        val buttonHeight: Dp = theme.ButtonHeight
        val ButtonHeight: Dp
            @JvmName("getButtonHeightUpper") get() = theme.ButtonHeight
        val loaderSize: Dp = theme.LoaderSize
        val dividerThickness: Dp = 1.dp
    }
}

typealias Dimensions = Dimens

val ButtonHeight: Dp = 40.dp
val LoaderSize: Dp = 24.dp

/** The fixed sizes under the file name the Java-formed callers use. */
object DimensKt {
    val ButtonHeight: Dp = theme.ButtonHeight
}

object DimensionsKt {
    @JvmField val LocalDimensions = LocalDimens
}

class AppColors(
    val primary: Color = Color(0xFF717CBC),
    val primaryColor: Color = primary,
    val onPrimary: Color = Color.White,
    val primaryContainer: Color = Color(0xFF6D7186),
    val onPrimaryContainer: Color = Color.White,
    val accent: Color = Color(0xFFDB5F2C),
    val secondary: Color = Color(0xFFEFF0F1),
    val background: Color = Color(0xFFF7F8F9),
    val onBackground: Color = Color(0x80E7E9EB),
    val surface: Color = Color(0xFFE8EAED),
    val surfaceColor: Color = surface,
    val surfaceLight: Color = Color(0xFFF6F6F6),
    val lightSurface: Color = surfaceLight,
    val surfaceVariant: Color = surface,
    val surfaceContainerHigh: Color = surface,
    val cardBackground: Color = surface,
    val tileBackground: Color = surface,
    val imageBackground: Color = surface,
    val sheetBackground: Color = background,
    val screenBackground: Color = background,
    val sectionBackground: Color = surface,
    val buttonContainer: Color = primary,
    val onSurface: Color = Color(0xFF101010),
    val onSurfaceVariant: Color = Color(0xFFA2AAB6),
    val content: Color = onSurface,
    val contentColor: Color = onSurface,
    val foreground: Color = onSurface,
    val textPrimary: Color = onSurface,
    val textColor: Color = onSurface,
    val iconTint: Color = onSurface,
    val placeholderColor: Color = onSurfaceVariant,
    val textHint: Color = onSurfaceVariant,
    val border: Color = onSurfaceVariant,
    val error: Color = app.theme.ColorPalette.errorTone,
    val outlineVariant: Color = app.theme.ColorPalette.outlineVariant,
) {
    /** The text colour (onSurface) as a packed colour value, as the composed rows read it. */
    val primaryText: Long get() = onSurface.value.toLong()

    /** The amount title's panel, and a payment method row marked InvertColours (the rows' other shade). */
    val surfaceSecondary: Color get() = secondary
    val surfaceInverted: Color get() = background

    /** The default palette's colours, as the view models name them for their rows and icons. */
    companion object {
        private val defaults = AppColors()
        val primary: Color get() = defaults.primary
        val Primary: Color @JvmName("getPrimaryUpper") get() = defaults.primary
        val primaryColor: Color get() = defaults.primary
        val primaryAccent: Color get() = defaults.primary
        val activeColor: Color get() = defaults.primary
        val Indicator: Color get() = defaults.primary
        val Highlight: Color get() = defaults.primary
        val settingsAccent: Color get() = defaults.primary
        val settingsColor: Color get() = defaults.primary
        val menuItemColor: Color get() = defaults.primary
        val helperTint: Color get() = defaults.primary
        val infoIconColor: Color get() = defaults.primary
        val accent: Color get() = defaults.accent
        val accentColor: Color get() = defaults.accent
        val referralAccent: Color get() = defaults.accent
        val premium: Color get() = defaults.accent
        val warning: Color get() = defaults.accent
        val warningTint: Color get() = defaults.accent
        val pausedColor: Color get() = defaults.accent
        val secondaryColor: Color get() = defaults.secondary
        val background: Color get() = defaults.background
        val cardBackground: Color get() = defaults.cardBackground
        val withdrawalColor: Color get() = defaults.onSurface
        val logoutAccent: Color get() = app.theme.ColorPalette.errorTone
    }
}

class AppShapes(
    val none: Shape = RoundedCornerShape(0.dp),
    val extraSmall: Shape = RoundedCornerShape(4.dp),
    val small: Shape = RoundedCornerShape(10.dp),
    val medium: Shape = RoundedCornerShape(15.dp),
    val large: Shape = RoundedCornerShape(22.dp),
    val extraLarge: Shape = RoundedCornerShape(24.dp),
    val full: Shape = CircleShape,
    val circle: Shape = full,
    val card: Shape = medium,
    val cardShape: Shape = card,
    val button: Shape = small,
    val bottomSheetShape: Shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
    val bottomSheet: Shape = bottomSheetShape,
    val bottomSheetsShape: Shape = bottomSheetShape,
    val sheetShape: Shape = bottomSheetShape,
    val sheet: Shape = bottomSheetShape,
    val rowShape: Shape = medium,
    val sectionShape: Shape = medium,
    val defaultShape: Shape = medium,
    val statusShape: Shape = small,
)

/** The one typography class: every typography local holds an app.theme.AppTypography. */
typealias AppTypography = app.theme.AppTypography

val LocalDimens = staticCompositionLocalOf { Dimens() }
val LocalSpacing = LocalDimens
val LocalAppDimens = LocalDimens
val LocalAppSpacing = LocalDimens
val LocalDimensions = LocalDimens
val LocalAppDimensions = LocalDimens

val LocalAppColors = staticCompositionLocalOf { AppColors() }
val LocalColorScheme = LocalAppColors
val LocalAppColorScheme = LocalAppColors
val LocalColors = LocalAppColors
val LocalThemeColors = LocalAppColors

typealias AppColorScheme = AppColors

val LocalShapes = staticCompositionLocalOf { AppShapes() }
val LocalAppShapes = LocalShapes
val LocalCustomAppShapes = LocalShapes
val LocalCustomShapes = LocalShapes

val LocalTypography = app.theme.AppTypography.LocalTypography
val LocalAppTypography = LocalTypography
val LocalThemeTypography = LocalTypography

/** The theme's locals as the screens group them by kind. */
object TypographyLocals {
    @JvmField val LocalTypography = theme.LocalTypography
    @JvmField val localTypography = theme.LocalTypography
}

object ColorLocals {
    @JvmField val LocalColors = LocalAppColors
    @JvmField val LocalColorScheme = LocalAppColors
    @JvmField val localColors = LocalAppColors
}

object ShapeLocals {
    @JvmField val LocalShapes = theme.LocalShapes
    @JvmField val localShapes = theme.LocalShapes
}

object SpacingLocals {
    @JvmField val LocalSpacing = LocalDimens
    @JvmField val localSpacing = LocalDimens
}

/** The colours under the name the social-sign-in rows cast to. */
typealias Colors = AppColors

/** The shapes under the name the social-sign-in rows cast to. */
typealias Shapes = AppShapes

object ThemeLocals {
    @JvmField val LocalAppColors = theme.LocalAppColors
    @JvmField val localColors = LocalAppColors
    @JvmField val spacing = LocalDimens
}

object ThemeTypography {
    @JvmField val LocalTypography = theme.LocalTypography
    @JvmField val local = theme.LocalTypography
    @JvmField val localTypography = theme.LocalTypography

    /** The app.theme typography local, for the keypad's composed code. */
    fun localTypography() = app.theme.AppTypography.LocalTypography
}

/** The spacing scale under the name the account-type and cash-application screens cast to. */
typealias AppSpacing = Dimens

/** The app.theme spacing scale under the name the merged item renderer casts to. */
typealias Spacing = app.theme.Spacing

/** The locals under the file-class names the composed code reads them by. */
object ColorsKt {
    @JvmField val LocalColors = LocalAppColors
}

// The theme's locals under the file names the Java-formed callers use.
object SpacingKt {
    @JvmField val LocalSpacing = LocalDimens
}

object AppColorsKt {
    @JvmField val LocalAppColors = theme.LocalAppColors
}

object TypographyKt {
    @JvmField val LocalTypography = theme.LocalTypography
}

object ShapesKt {
    @JvmField val LocalShapes = theme.LocalShapes
}
