/*
 * Gson-mapped stock entry pairing a product's id and name with its integer stock level.
 */
package com.domain.data.dto.reports

import com.google.gson.annotations.SerializedName

data class ProductStockDTO(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("stockLevel")
    val stockLevel: Int
)
