package designsystem

import androidx.compose.ui.unit.Dp

/** The theme's parts under the names the cart screen's content takes them by (app.theme's). */
typealias AppSpacing = app.theme.Spacing
typealias AppShapes = app.theme.CustomShapes
typealias AppColorScheme = app.theme.ColorScheme
typealias AppTypography = app.theme.CustomTypography

/** The main buttons' height. */
val ButtonHeight: Dp get() = theme.ButtonHeight
