package app.density

/** The screen density the app's merged layout code names here: Compose's own. */
typealias Density = androidx.compose.ui.unit.Density
