/*
 * Converts a stock report DTO into its domain model by mapping its three product lists the same
 * way, copying each product's id, name and stock level unchanged.
 */
package com.domain.mapper.reports

import com.domain.data.dto.reports.ProductStockDTO
import com.domain.data.dto.reports.StockReportDTO
import com.domain.domain.model.reports.ProductStockDomainModel
import com.domain.domain.model.reports.StockReportDomainModel

fun ProductStockDTO.mapToDomainModel() = ProductStockDomainModel(
  productId = productId,
  name = name,
  stockLevel = stockLevel
)

fun StockReportDTO.mapToDomainModel() = StockReportDomainModel(
  outOfStock = createProductStocksList(outOfStock),
  otherProducts = createProductStocksList(otherProducts),
  nearDepletion = createProductStocksList(nearDepletion)
)

private fun createProductStocksList(products: List<ProductStockDTO>): List<ProductStockDomainModel> {
  return products.map {
    it.mapToDomainModel()
  }
}
