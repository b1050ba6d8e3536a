/*
 * Holds sales summary totals, each a PriceDomainModel; every field has a default, so callers may
 * set only the totals they have.
 */
package com.domain.domain.model.sale

import com.domain.domain.model.common.PriceDomainModel

data class SummaryDomainModel(
    val cost: PriceDomainModel = PriceDomainModel(),
    val discounts: PriceDomainModel = PriceDomainModel(),
    val margin: PriceDomainModel = PriceDomainModel(),
    val net: PriceDomainModel = PriceDomainModel(),
    val outstanding: PriceDomainModel = PriceDomainModel(),
    val taxes: Taxes = Taxes(),
    val tips: PriceDomainModel = PriceDomainModel(),
    val total: PriceDomainModel = PriceDomainModel(),
    val gross: PriceDomainModel = PriceDomainModel()
) {
    /**
     * Separates taxes added on top of prices from taxes already included in them.
     */
    data class Taxes(
        val addedToPrice: PriceDomainModel = PriceDomainModel(),
        val includedInPrice: PriceDomainModel = PriceDomainModel()
    )
}
