package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** The shapes the card rows give their small icons. */
object ShapeConstants {
    /** A circle. */
    @JvmField
    val roundShape: Shape = CircleShape
}
