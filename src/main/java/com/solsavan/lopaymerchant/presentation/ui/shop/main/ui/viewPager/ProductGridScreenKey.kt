/*
 * Turns a key function taking an index and its item into a key lookup that needs only the index.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.viewPager

class ProductGridScreenKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(index, items[index])
}
