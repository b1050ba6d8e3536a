package com.solsavan.lopaymerchant.presentation.ui.collections.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.Spacing
import com.domain.domain.model.grid.CollectionDigestDomainModel
import com.sybevex.core.ui.reorder.ReorderState
import com.sybevex.core.ui.reorder.ReorderableItem

/** The collection reorder list's selectors: a collection's key is its id. */
object CollectionNameConstraints {
    val collectionIdSelector: (CollectionDigestDomainModel) -> Any = { it.id }
}

/** A row's key in the reorder list: [selector] applied to the collection at that index. */
class ReorderItemsKeyLambda(
    private val selector: (CollectionDigestDomainModel) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int) = selector(items[index] as CollectionDigestDomainModel)
}

/** The reorder rows' content type: none. */
object ReorderItemsKeyNoop : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}

/** A row's content type in the reorder list: [contentType] applied to the collection at that index. */
class ReorderItemsContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}

/** One reorder row: the collection at the index, draggable under its id. */
class ReorderItemsItemContent(
    private val items: List<*>,
    private val reorderState: ReorderState,
    private val colors: ColorScheme,
    private val shapes: CustomShapes,
    private val spacing: Spacing,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val collection = items[index] as CollectionDigestDomainModel
            ReorderableItem(reorderState, collection.id) {
                CollectionReorderItem(colors, shapes, reorderState, collection, spacing).invoke(this, it, false, false)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
