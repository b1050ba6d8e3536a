package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** painterResource for callers that hand in their composer, under the names the card composables use. */
object PainterResources {
    @JvmStatic
    fun painterResource(id: Int, composer: Composer?, changed: Int): Painter =
        androidx.compose.ui.res.painterResource(id, composer, changed)
}

object PainterLoader {
    @JvmStatic
    fun loadPainter(id: Int, composer: Composer?, changed: Int): Painter =
        androidx.compose.ui.res.painterResource(id, composer, changed)
}
