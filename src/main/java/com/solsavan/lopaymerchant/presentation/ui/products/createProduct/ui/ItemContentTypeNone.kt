/*
 * A content-type function that returns null for every item.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui

object ItemContentTypeNone : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
