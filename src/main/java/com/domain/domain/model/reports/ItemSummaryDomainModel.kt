/*
 * Summarises sales of one product, with a nested record that repeats cost, name, quantity and
 * total for each of its variants.
 */
package com.domain.domain.model.reports

import com.domain.domain.model.common.PriceDomainModel

data class ItemSummaryDomainModel(
    val cost: PriceDomainModel,
    val name: String,
    val productId: String,
    val quantity: Int,
    val total: PriceDomainModel,
    val variants: List<VariantItem>
) {
    data class VariantItem(
        val cost: PriceDomainModel,
        val name: String,
        val variantId: String,
        val quantity: Int,
        val total: PriceDomainModel
    )
}
