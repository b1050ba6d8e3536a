/*
 * Gson reads the item sales report: a list of per-product summaries plus one overall total price.
 */
package com.domain.data.dto.reports

import com.domain.data.dto.common.PriceDTO
import com.google.gson.annotations.SerializedName

data class ItemSalesReportDTO(
    @SerializedName("saleItemSummaries") val saleItemSummaries: List<ItemSummaryDTO>,
    @SerializedName("total") val total: PriceDTO
)
