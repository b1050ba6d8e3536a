/*
 * Gson reads one product's sales line, with its cost, quantity and total, and a nested list of the
 * same figures split by variant.
 */
package com.domain.data.dto.reports

import com.domain.data.dto.common.PriceDTO
import com.google.gson.annotations.SerializedName

data class ItemSummaryDTO(
    @SerializedName("cost") val cost: PriceDTO,
    @SerializedName("name") val name: String,
    @SerializedName("productId") val productId: String,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("total") val total: PriceDTO,
    @SerializedName("variants") val variants: List<VariantItem>
) {
    /**
     * One variant row: it has the product's figures but keys on variantId, and has no further
     * nesting.
     */
    data class VariantItem(
        @SerializedName("cost") val cost: PriceDTO,
        @SerializedName("name") val name: String,
        @SerializedName("variantId") val variantId: String,
        @SerializedName("quantity") val quantity: Int,
        @SerializedName("total") val total: PriceDTO
    )
}
