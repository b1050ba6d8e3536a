/*
 * Maps a list index to a key by applying key to the item at that index, which must be in range.
 */
package com.sybevex.core.ui.listRender

import com.solsavan.core.base.UiItem

class ListRenderItemsDefault2(
    private val key: (UiItem) -> Any,
    private val items: List<UiItem>
) : Function1<Int, Any> {
    override fun invoke(it: Int): Any {
        return key(items[it])
    }
}
