package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.viewPager

// Grid items share no content type
class ProductGridContentType(private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Read only so that a bad index still throws; the value is discarded.
        items[index]
        return null
    }
}
