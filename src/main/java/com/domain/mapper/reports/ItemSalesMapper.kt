/*
 * Converts an item-sales report DTO into its domain model across three levels: the report maps its
 * item summaries, each summary maps its variant items, and every cost and total goes to the common
 * money mapper. Names, ids and quantities are copied as they are, and list order is kept.
 */
package com.domain.mapper.reports

import com.domain.data.dto.reports.ItemSalesReportDTO
import com.domain.data.dto.reports.ItemSummaryDTO
import com.domain.domain.model.reports.ItemSalesReportDomainModel
import com.domain.domain.model.reports.ItemSummaryDomainModel
import com.domain.mapper.common.mapToDomainModel

fun ItemSalesReportDTO.mapToDomainModel() = ItemSalesReportDomainModel(
  saleItemSummaries = createItemSummaryList(this.saleItemSummaries),
  total = total.mapToDomainModel()
)

fun ItemSummaryDTO.mapToDomainModel() = ItemSummaryDomainModel(
  cost = cost.mapToDomainModel(),
  name = name,
  productId = productId,
  quantity = quantity,
  total = total.mapToDomainModel(),
  variants = createVariantsSummaryList(variants)
)

fun ItemSummaryDTO.VariantItem.mapToDomainModel() = ItemSummaryDomainModel.VariantItem(
  cost = cost.mapToDomainModel(),
  name = name,
  variantId = variantId,
  quantity = quantity,
  total = total.mapToDomainModel()
)

/**
 * Unlike the list helpers in the other report mappers, this one and createVariantsSummaryList are
 * public, and an empty list maps to an empty list.
 */
fun createItemSummaryList(items: List<ItemSummaryDTO>): List<ItemSummaryDomainModel> {
  return items.map {
    it.mapToDomainModel()
  }
}

fun createVariantsSummaryList(variants: List<ItemSummaryDTO.VariantItem>): List<ItemSummaryDomainModel.VariantItem> {
  return variants.map {
    it.mapToDomainModel()
  }
}
