/*
 * Pairs sale list items with a nullable next-sale id.
 */
package com.domain.domain.model.sale

data class MerchantSaleListDomainModel(
    val nextSaleId: String?,
    val sales: List<MerchantSaleItemDomainModel>
)

fun MerchantSaleItemDomainModel.isClosed(): Boolean = status == "closed"
