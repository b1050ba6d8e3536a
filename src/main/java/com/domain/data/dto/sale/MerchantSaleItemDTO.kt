/*
 * Holds one sale from a merchant's sale list, with each field filled by Gson from the JSON key its
 * SerializedName gives.
 */
package com.domain.data.dto.sale

import com.domain.data.dto.common.PriceDTO
import com.google.gson.annotations.SerializedName

/**
 * If the numberOfProducts key is missing, the Int is left at 0.
 */
data class MerchantSaleItemDTO(
    @SerializedName("id") val id: String?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("updatedAt") val updatedAt: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("total") val total: PriceDTO?,
    @SerializedName("numberOfProducts") val numberOfProducts: Int
)
