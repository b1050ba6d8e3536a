package Y

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** The app's merged painter-resource loader, as the composed code calls it: id, composer, changed. */
object e_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(id: Int, composer: Composer, changed: Int): Painter {
        val content: @Composable () -> Painter = { painterResource(id) }
        return (content as (Composer, Int) -> Painter)(composer, 0)
    }
}
