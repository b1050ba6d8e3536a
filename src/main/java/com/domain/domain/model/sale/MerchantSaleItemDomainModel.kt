/*
 * Holds one sale as shown in a list, with its total and product count.
 */
package com.domain.domain.model.sale

import com.domain.domain.model.common.PriceDomainModel

data class MerchantSaleItemDomainModel(
    val id: String,
    val createdAt: String,
    val updatedAt: String,
    val status: String,
    val description: String,
    val total: PriceDomainModel,
    val numberOfProducts: Int,
)
