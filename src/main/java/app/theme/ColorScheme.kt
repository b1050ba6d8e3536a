package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Immutable set of ten colours. Equality, hash and text form cover all ten fields in constructor
 * order.
 *
 * Every parameter is a Color, so swapping two arguments still compiles; callers must keep this
 * exact order.
 */
data class ColorScheme(
    val primary: Color,
    @get:JvmName("getSurface") val surface: Color,
    val secondary: Color,
    val onError: Color,
    val error: Color,
    val onSurface: Color,
    val inverseOnSurface: Color,
    val onSecondary: Color,
    @get:JvmName("getBackground") val background: Color,
    val onBackground: Color,
) {
    /** The text colour (onSurface) as the composed code reads it, a packed colour value. */
    val primaryText: Long get() = onSurface.value.toLong()
    val text: Long get() = primaryText
    val textPrimary: Color get() = onSurface
    val textSecondary: Color get() = onSecondary
    /** An icon's tint on the surface (onSurface, as theme.AppColors gives it). */
    val iconTint: Color get() = onSurface
    /** The colour of content drawn on the surface (onSurface, as the theme locals give it), packed. */
    val contentColor: Long get() = primaryText
    /** The progress bar's fill (primary), its track (secondary) and the loader's colour (primary), packed. */
    val progressIndicator: Long get() = primary.value.toLong()
    val progressTrack: Long get() = secondary.value.toLong()
    val loadingIndicator: Long get() = primary.value.toLong()
    /** The placeholder cards' text bars (secondary). */
    val placeholder: Color get() = secondary
}
