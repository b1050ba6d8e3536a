package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/** The app's short name for a shape with rounded corners, given as a percentage of the shorter side. */
object ShapeFactory {
    @JvmStatic
    fun create(percent: Int): Shape = RoundedCornerShape(percent)
}
