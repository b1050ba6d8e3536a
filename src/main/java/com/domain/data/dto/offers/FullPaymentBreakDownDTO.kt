/*
 * A payment breakdown made of purchase line items and one total price.
 */
package com.domain.data.dto.offers

import com.domain.data.dto.common.PriceDTO

data class FullPaymentBreakDownDTO(
    val lineItems: List<PurchaseDetailItemDTO>,
    val total: PriceDTO
)
