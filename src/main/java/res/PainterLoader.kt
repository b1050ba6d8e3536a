package res

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** A drawable's painter (painterResource), for callers that hand in their composer. */
object PainterLoader {
    @JvmStatic
    fun load(id: Int, composer: Composer, changed: Int): Painter = resources.PainterLoader.load(id, composer, changed)

    @JvmStatic
    fun loadPainter(id: Int, composer: Composer, changed: Int): Painter = resources.PainterLoader.loadPainter(id, composer, changed)
}
