package com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui

/**
 * Content type is null for items which don't have a content type.
 */
object NullItemContentType : (Any?) -> Any? {
    /** The object itself, as the list content reads it. */
    val INSTANCE get() = this

    /**
     * Every item, null included, gets a null content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
