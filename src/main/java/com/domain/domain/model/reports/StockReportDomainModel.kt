/*
 * Holds a stock report as three separate lists of product stock entries.
 */
package com.domain.domain.model.reports

data class StockReportDomainModel(
    val outOfStock: List<ProductStockDomainModel>,
    val otherProducts: List<ProductStockDomainModel>,
    val nearDepletion: List<ProductStockDomainModel>
)
