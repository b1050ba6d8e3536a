package res

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** painterResource for callers that hand in their composer, under the name the delivery rows use. */
object PainterLoader {
    @JvmStatic
    fun load(id: Int, composer: Composer?, changed: Int): Painter = painterResource(id, composer, changed)
}
