@file:JvmName("PainterResourcesIn")

package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** painterResource for the app's callers that hand in their composer. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun painterResource(id: Int, composer: Composer?, changed: Int): Painter {
    val content: @Composable () -> Painter = { painterResource(id) }
    return (content as (Composer, Int) -> Painter)(composer!!, 0)
}
