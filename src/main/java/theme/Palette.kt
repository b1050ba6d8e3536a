package theme

/** The app's colour palette under the name the card rows import it by. */
typealias Palette = app.theme.ColorPalette
