/*
 * Gson-mapped totals for one report period, as listed in MonthlyReportListDTO months; each money
 * field is a PriceDTO, and the nested Sales type splits sales by channel into cash, links, readers
 * and stickers.
 */
package com.domain.data.dto.reports

import com.domain.data.dto.common.PriceDTO
import com.google.gson.annotations.SerializedName

/**
 * Only endDate is nullable, so a period may arrive without an end date.
 */
data class ReportItemDTO(
    @SerializedName("charity")
    val charity: PriceDTO,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("fees")
    val fees: PriceDTO,
    @SerializedName("gross")
    val gross: PriceDTO,
    @SerializedName("net")
    val net: PriceDTO,
    @SerializedName("noOfTransactions")
    val noOfTransactions: Int,
    @SerializedName("refunds")
    val refunds: PriceDTO,
    @SerializedName("sales")
    val sales: Sales,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("tips")
    val tips: PriceDTO
) {
    data class Sales(
        @SerializedName("cash")
        val cash: PriceDTO,
        @SerializedName("links")
        val links: PriceDTO,
        @SerializedName("readers")
        val readers: PriceDTO,
        @SerializedName("stickers")
        val stickers: PriceDTO
    )
}
