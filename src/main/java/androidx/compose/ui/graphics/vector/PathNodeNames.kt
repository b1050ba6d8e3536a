package androidx.compose.ui.graphics.vector

object h_2 {
    /** Closes the current contour. */
    @JvmField
    val c: PathNode = PathNode.Close
}

// The path builder's commands under the names the icon code calls them by.
fun PathBuilder.k(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
fun PathBuilder.y(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
fun PathBuilder.i() = close()
fun PathBuilder.t(x: Float, y: Float) = moveTo(x, y)

/** The nodes built so far. */
val PathBuilder.b: List<PathNode> get() = nodes
fun PathBuilder.j(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = curveTo(x1, y1, x2, y2, x3, y3)
fun PathBuilder.x(x1: Float, y1: Float, x2: Float, y2: Float) = reflectiveCurveTo(x1, y1, x2, y2)
fun PathBuilder.s(dx: Float, dy: Float) = lineToRelative(dx, dy)
fun PathBuilder.r(x: Float, y: Float) = lineTo(x, y)
fun PathBuilder.q(dx: Float) = horizontalLineToRelative(dx)
fun PathBuilder.A(dy: Float) = verticalLineToRelative(dy)
