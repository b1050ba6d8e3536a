/*
 * Groups purchase line items with total, balance and remaining prices, plus an isPart flag.
 */
package com.domain.data.dto.offers

import com.domain.data.dto.common.PriceDTO

data class UsingBalanceBreakdownDTO(
    val isPart: Boolean,
    val lineItems: List<PurchaseDetailItemDTO>,
    val total: PriceDTO,
    val balance: PriceDTO,
    val remaining: PriceDTO
)
