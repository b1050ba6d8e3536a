/*
 * Turns a sales-by-category report DTO into its domain model, mapping each category in list order
 * and converting every total through the common mapper, while names, ids and quantities are copied
 * unchanged.
 */
package com.domain.mapper.reports

import com.domain.data.dto.reports.SalesCategoryReportDTO
import com.domain.domain.model.reports.SalesCategoryReportDomainModel
import com.domain.mapper.common.mapToDomainModel

fun SalesCategoryReportDTO.mapToDomainModel() = SalesCategoryReportDomainModel(
  categories = createCategoriesList(categories),
  total = total.mapToDomainModel()
)

fun SalesCategoryReportDTO.Category.mapToDomainModel() = SalesCategoryReportDomainModel.Category(
  categoryName = categoryName,
  productCategoryIds = productCategoryIds,
  quantity = quantity,
  total = total.mapToDomainModel()
)

/**
 * Keeps order and size, so an empty list gives an empty list.
 */
private fun createCategoriesList(categories: List<SalesCategoryReportDTO.Category>): List<SalesCategoryReportDomainModel.Category> {
  return categories.map {
    it.mapToDomainModel()
  }
}
