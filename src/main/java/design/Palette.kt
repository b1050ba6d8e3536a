package design

/** The app's colour palette under the name the history rows import it by. */
typealias Palette = app.theme.ColorPalette
