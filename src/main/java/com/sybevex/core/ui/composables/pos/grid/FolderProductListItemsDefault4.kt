/*
 * Returns contentType applied to the item at index. An index outside items makes List.get throw.
 */
package com.sybevex.core.ui.composables.pos.grid

class FolderProductListItemsDefault4(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
