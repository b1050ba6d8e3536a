package androidx.compose.ui.graphics

/**
 * The app's colour class: a colour as its packed long value (what Color holds), with the named
 * colours and helpers composed code reads as longs.
 */
class x_2(@JvmField val a: Long) {
    companion object {
        @JvmField
        val b: Long = Color.Black.value.toLong()

        @JvmField
        val d: Long = Color.Gray.value.toLong()

        @JvmField
        val f: Long = Color.White.value.toLong()

        @JvmField
        val g: Long = Color.Red.value.toLong()

        @JvmField
        val j: Long = Color.Transparent.value.toLong()

        /** The class's stability marker, as composed code reads it: stable. */
        @JvmField
        val l: Int = 0

        /** color with its alpha set to alpha. */
        @JvmStatic
        fun c(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** The same for a Color. */
        @JvmStatic
        fun c(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

        @JvmStatic
        fun i(color: Long): String = Color(color.toULong()).toString()
    }
}

/** A Color as the app's colour class, by its packed value. */
fun x_2(color: Color): x_2 = x_2(color.value.toLong())
