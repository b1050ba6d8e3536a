package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.viewPager

// List items share no content type
class ProductListContentType(private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Indexing keeps the bounds check; the returned item is ignored.
        items[index]
        return null
    }
}
