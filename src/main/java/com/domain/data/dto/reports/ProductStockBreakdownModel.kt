/*
 * One stock level for a date range bounded by start and end strings.
 */
package com.domain.data.dto.reports

data class ProductStockBreakdownModel(
    val startDate: String,
    val endDate: String,
    val stockLevel: Int,
)
