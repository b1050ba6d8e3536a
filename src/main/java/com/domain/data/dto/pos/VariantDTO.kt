/*
 * Gson model of one product variant, which points back to its product through productId and holds
 * its options and sales info.
 */
package com.domain.data.dto.pos

import com.google.gson.annotations.SerializedName

data class VariantDTO(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("productId") val productId: String?,
    @SerializedName("options") val options: List<OptionSetDTO.OptionDTO>?,
    @SerializedName("salesInfo") val salesInfo: SalesInfoDTO?,
    @SerializedName("isActive") val isActive: Boolean?
)
