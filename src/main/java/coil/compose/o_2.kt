package coil.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.inComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** AsyncImage for callers that hand in their composer: [model] (a request or its data) drawn into [modifier], scaled by [contentScale] (coil's Fit when none is given). */
object o_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(model: Any?, modifier: Modifier, contentScale: ContentScale?, composer: Composer, changed: Int, defaults: Int) =
        inComposer(composer) { AsyncImage(model, null, modifier, contentScale = contentScale ?: ContentScale.Fit) }
}
