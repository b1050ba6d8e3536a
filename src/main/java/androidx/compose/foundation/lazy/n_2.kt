package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composable

/** The merged lazy-list item call: adds one item to scope, drawn by a hand-made composable lambda. */
object n_2 {
    @Suppress("UNCHECKED_CAST")
    fun b(scope: LazyListScope, key: Any?, content: Any, mask: Int) {
        scope.item(if (mask and 1 != 0) null else key, content = content as @Composable LazyItemScope.() -> Unit)
    }
}
