package com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui

/**
 * Looks up the content type of the item at the given index.
 */
class IndexedItemContentType(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    /**
     * Throws IndexOutOfBoundsException when index is outside items.
     */
    override fun invoke(index: Int): Any? =
        contentType(items[index])
}
