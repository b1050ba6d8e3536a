package androidx.compose.ui.graphics

/** A brush that paints one colour, given as its packed long. */
fun i0_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/** A brush that paints one colour. */
fun i0_2(color: Color): SolidColor = SolidColor(color)
