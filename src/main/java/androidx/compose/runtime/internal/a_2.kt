package androidx.compose.runtime.internal

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

/** A composable lambda made by hand: block, recomposed under key, tracked when tracked is set. */
class a_2(tracked: Boolean, key: Int, block: Any) : ComposableLambda by composableLambdaInstance(key, tracked, block)

/** A list item whose content is a hand-made composable lambda: it runs with the item scope. */
fun LazyListScope.item(key: Any? = null, contentType: Any? = null, content: a_2) =
    item(key, contentType) { content(this, currentComposer, 0) }

/** [count] list items whose content is a hand-made composable lambda: it runs with the item scope and index. */
fun LazyListScope.items(
    count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = { null }, itemContent: a_2,
) = items(count, key, contentType) { index -> itemContent(this, index, currentComposer, 0) }
