/*
 * Fee breakdown for a transaction: one total price plus a list of typed fee line items, each with
 * its own price.
 */
package com.domain.data.dto.transactions

import com.domain.data.dto.common.PriceDTO

data class TransactionFeeDTO(
    val total: PriceDTO,
    val lineItems: List<Fee>
) {
    data class Fee(
        val type: String,
        val value: PriceDTO
    )
}
