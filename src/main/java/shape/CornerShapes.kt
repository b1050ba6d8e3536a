package shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A shape with rounded corners, sizes in dp, as the theme's CustomShapes holds them. */
typealias CornerShape = RoundedCornerShape

object CornerShapes {
    /** All four corners rounded by size dp. */
    fun uniform(size: Int): CornerShape = RoundedCornerShape(size.dp)

    /** Each corner rounded by its own size in dp; a corner not given stays square. */
    fun perCorner(topStart: Float = 0f, topEnd: Float = 0f, bottomEnd: Float = 0f, bottomStart: Float = 0f): CornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}

/** The shapes the step rows draw their status icons in. */
object Shapes {
    /** Fully rounded: a circle. */
    val rounded: Shape = CircleShape
}
