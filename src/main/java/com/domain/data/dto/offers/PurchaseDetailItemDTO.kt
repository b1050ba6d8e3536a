/*
 * Holds one purchased line item: its name, a quantity and a price.
 */
package com.domain.data.dto.offers

import com.domain.data.dto.common.PriceDTO

data class PurchaseDetailItemDTO(
    val name: String,
    val quantity: Int,
    val amount: PriceDTO
)
