package app.theme

/** The theme's locals (theme package) under the names the app.theme callers import. */
val LocalDimens get() = theme.LocalDimens
val LocalShapes get() = theme.LocalShapes
val LocalTypography get() = theme.LocalTypography
val LocalSpacing get() = theme.LocalSpacing
val LocalDimensions get() = theme.LocalDimensions
val LocalColors get() = theme.LocalColors
val LocalColorScheme get() = theme.LocalColorScheme
val LocalAppColors get() = theme.LocalAppColors
val LocalAppTypography get() = theme.LocalAppTypography

typealias Dimens = theme.Dimens
typealias AppColors = theme.AppColors
typealias ThemeTypography = theme.ThemeTypography
