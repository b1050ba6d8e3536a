/*
 * Pairs the listed line items of a payment with one total price.
 */
package com.domain.domain.model.offers

import com.domain.domain.model.common.PriceDomainModel

data class FullPaymentBreakDownDomainModel(
    val lineItems: List<PurchaseDetailItemDomainModel>,
    val total: PriceDomainModel
)
