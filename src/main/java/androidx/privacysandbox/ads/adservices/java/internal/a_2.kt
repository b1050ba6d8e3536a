package androidx.privacysandbox.ads.adservices.java.internal

import androidx.compose.ui.graphics.vector.PathBuilder

object a_2 {
    /** A new path that starts at (x, y). */
    @JvmStatic
    fun a(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)

    /** A new path from (x, y), then dx across and dy down. */
    @JvmStatic
    fun b(x: Float, y: Float, dx: Float, dy: Float): PathBuilder =
        a(x, y).horizontalLineToRelative(dx).verticalLineToRelative(dy)

    /** Whether the whole input matches the regular expression. */
    @JvmStatic
    fun j(pattern: String, input: CharSequence): Boolean = Regex(pattern).matches(input)
}
