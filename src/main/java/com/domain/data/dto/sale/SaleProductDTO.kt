/*
 * Describes one product line within a sale as Gson reads it: the product and optional variant, its
 * chosen options, quantity, prices, tags and taxes.
 */
package com.domain.data.dto.sale

import com.domain.data.dto.common.PriceDTO
import com.domain.data.dto.common.TaxDTO
import com.domain.data.dto.pos.OptionSetDTO
import com.domain.data.dto.pos.SalesInfoDTO
import com.domain.data.dto.pos.TagDTO
import com.google.gson.annotations.SerializedName

/**
 * Only productId, name, imageUrls and quantity are declared non-null, so readers must allow for
 * absent options, tags, taxes and PriceDTO totals. A missing quantity reads as 0.
 */
data class SaleProductDTO(
    @SerializedName("productId") val productId: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String?,
    @SerializedName("color") val color: String?,
    @SerializedName("imageUrls") val imageUrls: List<String>,
    @SerializedName("options") val options: List<OptionSetDTO.OptionDTO>?,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("salesInfo") val salesInfo: SalesInfoDTO?,
    @SerializedName("total") val total: PriceDTO?,
    @SerializedName("discount") val discount: PriceDTO?,
    @SerializedName("variantId") val variantId: String?,
    @SerializedName("variantName") val variantName: String?,
    @SerializedName("tags") val tags: List<TagDTO>?,
    @SerializedName("taxes") val taxes: List<TaxDTO>?
)
