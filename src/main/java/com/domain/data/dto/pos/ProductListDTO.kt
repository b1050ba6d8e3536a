/*
 * Gson model of one page of products, pairing the paging counts with that page's list of products.
 */
package com.domain.data.dto.pos

import com.google.gson.annotations.SerializedName

data class ProductListDTO(
    @SerializedName("pageSize") val pageSize: Int,
    @SerializedName("pageOffset") val pageOffset: Int,
    @SerializedName("numberOfResults") val numberOfResults: Int,
    @SerializedName("products") val products: List<ProductDTO>
)
