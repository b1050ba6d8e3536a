/*
 * Maps a list index to its item's content type through contentType; an index outside items throws.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui

class ItemContentTypeSelector<T>(
    val contentType: (T) -> Any?,
    val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
