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
}
