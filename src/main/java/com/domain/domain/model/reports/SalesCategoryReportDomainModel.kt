/*
 * Immutable value types listing sales per category alongside an overall total.
 */
package com.domain.domain.model.reports

import com.domain.domain.model.common.PriceDomainModel

data class SalesCategoryReportDomainModel(
    val categories: List<Category>,
    val total: PriceDomainModel
) {
    /**
     * One category can cover several product category ids and carries its own quantity and total.
     */
    data class Category(
        val categoryName: String,
        val productCategoryIds: List<String>,
        val quantity: Int,
        val total: PriceDomainModel
    )
}
