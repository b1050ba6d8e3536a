/*
 * Maps an index to a key by passing the index and the item at that index to key.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui

class ItemKeyProvider<T>(
    private val key: (index: Int, item: T) -> Any, val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(index, item)
    }

}
