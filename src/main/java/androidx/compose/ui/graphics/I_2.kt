package androidx.compose.ui.graphics

/**
 * The app's own class in this package: colour helpers on packed colour values (a Color's value
 * as a long).
 */
object I_2 {
    /** The plain rectangle shape. */
    @JvmField
    val a: Shape = RectangleShape

    /** The packed colour for an ARGB literal such as 0xFF717CBC. */
    @JvmStatic
    fun e(argb: Long): Long = Color(argb).value.toLong()

    /** The ARGB int of a packed colour, as Android's graphics take it. */
    @JvmStatic
    fun K(packed: Long): Int = Color(packed.toULong()).toArgb()

    /** The ARGB int of a colour. */
    @JvmStatic
    fun K(color: Color): Int = color.toArgb()

    /** The platform mode of a blend mode (its ordinal in BlendMode's order); 5, SrcIn, and what else the app passes. */
    @JvmStatic
    fun O(blendMode: Int): android.graphics.PorterDuff.Mode = when (blendMode) {
        3 -> android.graphics.PorterDuff.Mode.SRC_OVER
        else -> android.graphics.PorterDuff.Mode.SRC_IN
    }
}
