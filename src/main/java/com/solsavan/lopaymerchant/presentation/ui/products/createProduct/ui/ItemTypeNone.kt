/*
 * Returns null for any index, but reads items first, so an invalid index throws.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui

class ItemTypeNone<T>(val items: List<T>) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        items[p1]
        return null
    }
}
