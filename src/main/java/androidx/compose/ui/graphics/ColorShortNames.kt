package androidx.compose.ui.graphics

// The named colours that code reads off Color under their short names, the same as x_2's.

/** Black. */
val Color.Companion.b: Color get() = Black

/** White. */
val Color.Companion.f: Color get() = White

/** Transparent. */
val Color.Companion.j: Color get() = Transparent

/** [color] with its alpha set to [alpha]. */
fun Color.Companion.c(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
