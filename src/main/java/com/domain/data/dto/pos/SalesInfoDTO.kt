/*
 * Gson model of the sales data nested in a variant, with cost and price reusing the shared
 * PriceDTO.
 */
package com.domain.data.dto.pos

import com.domain.data.dto.common.PriceDTO
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a JSON key that is missing comes through as null.
 */
data class SalesInfoDTO(
    @SerializedName("sku") val sku: String?,
    @SerializedName("cost") val cost: PriceDTO?,
    @SerializedName("price") val price: PriceDTO?,
    @SerializedName("barcode") val barcode: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("stock") val stock: Int?
)
