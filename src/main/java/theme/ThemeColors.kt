package theme

/** The theme's colour schemes and locals under the package the composed screens import them from. */
typealias ThemeColors = app.theme.ThemeColors
