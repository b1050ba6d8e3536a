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

    /** A line to (x, y), the subpath closed, and a new one from (nextX, nextY). */
    @JvmStatic
    fun A(path: PathBuilder, x: Float, y: Float, nextX: Float, nextY: Float): PathBuilder =
        path.lineTo(x, y).close().moveTo(nextX, nextY)

    /** The subpath closed, and a new one from (x, y), dx across and dy down. */
    @JvmStatic
    fun n(path: PathBuilder, x: Float, y: Float, dx: Float, dy: Float): PathBuilder =
        path.close().moveTo(x, y).horizontalLineToRelative(dx).verticalLineToRelative(dy)

    /** The subpath closed, and a new one from (x, y) with a line to (toX, toY). */
    @JvmStatic
    fun w(path: PathBuilder, x: Float, y: Float, toX: Float, toY: Float): PathBuilder =
        path.close().moveTo(x, y).lineTo(toX, toY)

    /** Whether the whole input matches the regular expression. */
    @JvmStatic
    fun j(pattern: String, input: CharSequence): Boolean = Regex(pattern).matches(input)
}
