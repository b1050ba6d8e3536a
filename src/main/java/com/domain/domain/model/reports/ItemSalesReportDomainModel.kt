/*
 * Pairs a list of per-item sale summaries with one report-wide total price.
 */
package com.domain.domain.model.reports

import com.domain.domain.model.common.PriceDomainModel

data class ItemSalesReportDomainModel(
    val saleItemSummaries: List<ItemSummaryDomainModel>,
    val total: PriceDomainModel
)
