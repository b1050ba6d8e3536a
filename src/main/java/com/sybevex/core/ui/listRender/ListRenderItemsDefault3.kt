/*
 * Maps a list index to a content type by applying contentType to that item; the result may be
 * null.
 */
package com.sybevex.core.ui.listRender

import com.solsavan.core.base.UiItem

class ListRenderItemsDefault3(
    private val contentType: (UiItem) -> Any?,
    private val items: List<UiItem>
) : Function1<Int, Any?> {
    override fun invoke(it: Int): Any? {
        return contentType(items[it])
    }
}
