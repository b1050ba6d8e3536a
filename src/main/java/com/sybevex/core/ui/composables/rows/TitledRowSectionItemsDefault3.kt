/*
 * Maps a list index to a content type by applying contentType to the element at that index; an
 * element that is not a UiItem throws ClassCastException.
 */
package com.sybevex.core.ui.composables.rows

import com.solsavan.core.base.UiItem
import kotlin.jvm.internal.Lambda

class TitledRowSectionItemsDefault3(private val contentType: Function1<UiItem, Any?>,
                                    private val items: List<*>) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index] as UiItem)
}
