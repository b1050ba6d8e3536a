/*
 * Selects the merchant at the head of merchantList; first() throws if that list is empty.
 */
package com.solsavan.lopaymerchant.services

internal fun MerchantServices.selectFirstMerchant() {
    selectMerchant(merchantList.first().id)
}
