package y

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** The round shape the composed rows clip and fill their icons with. */
object i_2 {
    @JvmField
    val a: Shape = CircleShape
}
