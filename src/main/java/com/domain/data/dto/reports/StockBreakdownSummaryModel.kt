/*
 * Holds one product's stock breakdown report for a start and end date, with its breakdown items
 * grouped under a single interval.
 */
package com.domain.data.dto.reports

data class StockBreakdownSummaryModel(
    val startDate: String,
    val endDate: String,
    val breakdown: Breakdown,
    val product: Product
) {

    data class Breakdown(
        val interval: String,
        val breakdownItems: List<ProductStockBreakdownModel>
    )

    data class Product(
        val id: String,
        val name: String,
        val currentStockLevel: Int,
    )
}
