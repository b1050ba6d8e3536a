package androidx.compose.ui.layout

/** The size packed into one value: width in the high 32 bits, height in the low 32. */
fun LayoutCoordinates.h(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
