package app.theme

/**
 * The theme values the screen bases hand to MainContent (the typography as every typography local holds it).
 */
object CustomThemeExtras {
    val spacing = Spacing()
    val shapes = CustomShapes()
    val colorScheme: ColorScheme = ThemeColors.lightColorScheme
    val typography: CustomTypography = AppTypography()
}
