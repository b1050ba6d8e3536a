/*
 * Immutable sales report for a date range: one summary item plus breakdown items grouped at a
 * single interval.
 */
package com.domain.domain.model.sale

import com.solsavan.core.enums.ReportType

data class SalesReportDomainModel(
    val breakdown: BreakdownDomainModel,
    val endDate: String,
    val startDate: String,
    val summary: BreakdownItemDomainModel
) {
    data class BreakdownDomainModel(
        val breakdownItems: List<BreakdownItemDomainModel>,
        val interval: ReportType
    )
}
