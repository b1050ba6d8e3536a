package resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** A drawable's painter (painterResource), for callers that hand in their composer. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun painterWithComposer(id: Int, composer: Composer, changed: Int): Painter {
    val block: @Composable () -> Painter = { painterResource(id) }
    return (block as (Composer, Int) -> Painter)(composer, 0)
}

/** painterResource in the compiled form the card screens call. */
object PainterResources {
    @JvmStatic
    fun painterResource(id: Int, composer: Composer, changed: Int): Painter = painterWithComposer(id, composer, changed)
}

/** The same under the loader's names. */
object PainterLoader {
    @JvmStatic
    fun load(id: Int, composer: Composer, changed: Int): Painter = painterWithComposer(id, composer, changed)

    @JvmStatic
    fun loadPainter(id: Int, composer: Composer, changed: Int): Painter = painterWithComposer(id, composer, changed)
}
