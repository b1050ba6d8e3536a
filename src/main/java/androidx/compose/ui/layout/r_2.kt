package androidx.compose.ui.layout

/** Where a tapped item sits on screen, handed on with the tap (the app's name for LayoutCoordinates). */
typealias r_2 = LayoutCoordinates

/** The size packed into one value: width in the high 32 bits, height in the low 32. */
fun LayoutCoordinates.h(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
