package theme

import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette

// The palette's error tones as Compose colours, for Kotlin defaults.
val lightOnError = Color(ColorPalette.lightOnError.toULong())
val darkOnError = Color(ColorPalette.darkOnError.toULong())
val darkErrorContainer = Color(ColorPalette.darkErrorContainer.toULong())
