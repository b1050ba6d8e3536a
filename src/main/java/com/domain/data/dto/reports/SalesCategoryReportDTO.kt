/*
 * Models a sales-by-category report for Gson: a list of categories plus an overall total, each
 * field bound to a JSON key of the same name.
 */
package com.domain.data.dto.reports

import com.domain.data.dto.common.PriceDTO
import com.google.gson.annotations.SerializedName

data class SalesCategoryReportDTO(
    @SerializedName("categories")
    val categories: List<Category>,
    @SerializedName("total")
    val total: PriceDTO) {
    /**
     * One report row that pairs a category name with a list of product category ids, a quantity
     * and its own total.
     */
    data class Category(
        @SerializedName("categoryName")
        val categoryName: String,
        @SerializedName("productCategoryIds")
        val productCategoryIds: List<String>,
        @SerializedName("quantity")
        val quantity: Int,
        @SerializedName("total")
        val total: PriceDTO)
}
