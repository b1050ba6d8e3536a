package E

import androidx.compose.ui.graphics.vector.PathBuilder

object c_2 {
    /** Goes dx across and dy down, closes the contour and starts a new one at (x, y). */
    @JvmStatic
    fun p(path: PathBuilder, dx: Float, dy: Float, x: Float, y: Float): PathBuilder =
        path.horizontalLineToRelative(dx).verticalLineToRelative(dy).close().moveTo(x, y)
}
