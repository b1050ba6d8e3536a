/*
 * Builds the sales report domain model from its DTO. The report mapper converts the breakdown,
 * which resolves the interval through ReportType.fromInterval and maps each breakdown item in
 * order, and it converts the summary. Missing report dates become empty strings.
 */
package com.domain.mapper.sale

import com.solsavan.core.enums.ReportType
import com.domain.data.dto.sale.BreakdownItemDTO
import com.domain.data.dto.sale.SalesReportDTO
import com.domain.domain.model.sale.BreakdownItemDomainModel
import com.domain.domain.model.sale.SalesReportDomainModel
import com.domain.mapper.common.mapToDomainModel

fun SalesReportDTO.mapToDomainModel() =
    SalesReportDomainModel(
        breakdown = breakdown.mapToDomainModel(),
        endDate = endDate.orEmpty(),
        startDate = startDate.orEmpty(),
        summary = summary.mapToDomainModel()
    )

/**
 * numberOfSales falls back to 0 when null, so an item with no count reads as zero sales. Null
 * dates become empty strings. The tax pair is rebuilt as BreakdownItemDomainModel.Taxes.
 */
fun BreakdownItemDTO.mapToDomainModel() =
    BreakdownItemDomainModel(
        costOfSales = costOfSales.mapToDomainModel(),
        date = date.orEmpty(),
        discounts = discounts.mapToDomainModel(),
        fees = fees.mapToDomainModel(),
        grossPayments = grossPayments.mapToDomainModel(),
        grossSales = grossSales.mapToDomainModel(),
        margin = margin.mapToDomainModel(),
        net = net.mapToDomainModel(),
        numberOfSales = numberOfSales ?: 0,
        refunds = refunds.mapToDomainModel(),
        taxes = BreakdownItemDomainModel.Taxes(
            addedToPrice = taxes.addedToPrice.mapToDomainModel(),
            includedInPrice = taxes.includedInPrice.mapToDomainModel()
        ),
        tips = tips.mapToDomainModel(),
        startDate = startDate.orEmpty(),
        endDate = endDate.orEmpty()
    )

fun SalesReportDTO.Breakdown.mapToDomainModel() =
    SalesReportDomainModel.BreakdownDomainModel(
        interval = ReportType.fromInterval(interval),
        breakdownItems = createBreakdownList(breakdownItems)
    )

/**
 * Breakdown items keep their order, and an empty list gives an empty breakdown.
 */
fun createBreakdownList(breakdownItems: List<BreakdownItemDTO>) =
    breakdownItems.map { it.mapToDomainModel() }
