package theme

import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette

// The palette's error tones as Compose colours, for Kotlin defaults.
val lightOnError = ColorPalette.lightOnError
val darkOnError = ColorPalette.darkOnError
val darkErrorContainer = ColorPalette.darkErrorContainer

// The app's red, for destructive actions (delete, cancel).
val Red = ColorPalette.errorTone
