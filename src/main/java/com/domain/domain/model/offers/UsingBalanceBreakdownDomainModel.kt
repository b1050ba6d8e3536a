/*
 * Breakdown of paying with balance, holding line items plus total, balance and remaining prices;
 * the class computes none of these amounts itself.
 */
package com.domain.domain.model.offers

import com.domain.domain.model.common.PriceDomainModel

data class UsingBalanceBreakdownDomainModel(
        val isPart: Boolean,
        val lineItems: List<PurchaseDetailItemDomainModel>,
        val total: PriceDomainModel,
        val balance: PriceDomainModel,
        val remaining: PriceDomainModel
)
