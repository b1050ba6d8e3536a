package D

import androidx.compose.ui.graphics.vector.PathBuilder

object a_2 {
    /** Closes the contour, starts a new one at (x, y), then goes dx across and dy down. */
    @JvmStatic
    fun j(path: PathBuilder, x: Float, y: Float, dx: Float, dy: Float): PathBuilder =
        path.close().moveTo(x, y).horizontalLineToRelative(dx).verticalLineToRelative(dy)
}
