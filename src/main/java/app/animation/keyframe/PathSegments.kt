package app.animation.keyframe

import androidx.compose.ui.graphics.vector.PathBuilder

/** The path steps the composed icon builders run, each a run of PathBuilder calls. */
object PathSegments {
    /** A path from (x, y), dx across, then a line to (toX, toY). */
    @JvmStatic
    fun beginPath(x: Float, y: Float, dx: Float, toX: Float, toY: Float): PathBuilder =
        PathBuilder().moveTo(x, y).horizontalLineToRelative(dx).lineTo(toX, toY)

    /** dx1 across, dy1 down, dx2 across, dy2 down. */
    @JvmStatic
    fun appendRelative(path: PathBuilder, dx1: Float, dy1: Float, dx2: Float, dy2: Float): PathBuilder =
        path.horizontalLineToRelative(dx1).verticalLineToRelative(dy1).horizontalLineToRelative(dx2).verticalLineToRelative(dy2)

    /** dx across, dy down, then the path is closed. */
    @JvmStatic
    fun appendRelativePair(path: PathBuilder, dx: Float, dy: Float): PathBuilder =
        path.horizontalLineToRelative(dx).verticalLineToRelative(dy).close()
}
