package shapes

import androidx.compose.ui.graphics.RectangleShape

/** The shapes the main screen's image items take. */
object Shape {
    /** The plain rectangle, Compose's default shape. */
    val DefaultShape: androidx.compose.ui.graphics.Shape = RectangleShape
}
