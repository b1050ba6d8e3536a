package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composable

/** The lazy list's scope, as the composed code names it. */
typealias n_2 = LazyListScope

/** The scope's calls with defaults, as the composed code makes them (`n_2.b(scope, key, content, mask)`). */
object LazyListScopeCalls {
    /** Adds one item; bit 0 of [mask] set means no key was given. */
    @Suppress("UNCHECKED_CAST")
    fun b(scope: LazyListScope, key: Any?, content: Any, mask: Int) =
        scope.item(if (mask and 1 != 0) null else key, content = content as @Composable LazyItemScope.() -> Unit)
}
