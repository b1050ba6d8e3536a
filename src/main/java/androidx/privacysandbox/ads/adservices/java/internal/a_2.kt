package androidx.privacysandbox.ads.adservices.java.internal

import androidx.compose.ui.graphics.vector.PathBuilder

object a_2 {
    /** Adds a horizontal move of dx to the nodes. */
    @JvmStatic
    fun e(dx: Float, nodes: MutableList<Any>) {
        nodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(dx))
    }

    /** A new path that starts at (x, y). */
    @JvmStatic
    fun a(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)

    /** A new path from (x, y), then dx across and dy down. */
    @JvmStatic
    fun b(x: Float, y: Float, dx: Float, dy: Float): PathBuilder =
        a(x, y).horizontalLineToRelative(dx).verticalLineToRelative(dy)

    /** Lines to (x, y), then dy down, and closes the subpath. */
    @JvmStatic
    fun h(path: PathBuilder, x: Float, y: Float, dy: Float): PathBuilder =
        path.lineTo(x, y).verticalLineToRelative(dy).close()

    /** Lines to (x1, y1) and then (x2, y2), and closes the subpath. */
    @JvmStatic
    fun i(path: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder =
        path.lineTo(x1, y1).lineTo(x2, y2).close()

    /** A new path from (x, y) with a line to (x2, y2). */
    @JvmStatic
    fun k(x: Float, y: Float, x2: Float, y2: Float): PathBuilder = a(x, y).lineTo(x2, y2)

    /** Moves to (x, y), then dy down and dx across. */
    @JvmStatic
    fun v(path: PathBuilder, x: Float, y: Float, dy: Float, dx: Float): PathBuilder =
        path.moveTo(x, y).verticalLineToRelative(dy).horizontalLineToRelative(dx)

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
