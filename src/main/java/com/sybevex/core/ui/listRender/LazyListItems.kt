package com.sybevex.core.ui.listRender

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** The lazy-list helper that callers reach as `n_2.b(scope, key, content, mask)`: one item, its defaults by mask. */
object LazyListItems {
    fun b(scope: LazyListScope, key: Any?, content: Function3<LazyItemScope, Composer, Int, Any?>, mask: Int) {
        scope.item(if (mask and 1 != 0) null else key) { content.invoke(this, currentComposer, 0) }
    }
}

/** Imported beside the type alias androidx.compose.foundation.lazy.n_2, so `n_2.b(..)` reaches [LazyListItems]. */
val n_2 get() = LazyListItems
