/*
 * ReportsListNavigation carrying a BreakdownItemDomainModel and its ReportType; both are non-null
 * and compared by value.
 */
package app.reports.events

import com.solsavan.core.enums.ReportType
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ReportsListNavigation
import com.domain.domain.model.sale.BreakdownItemDomainModel

data class ToSaleReportInfo(
    val reportInfo: BreakdownItemDomainModel,
    val reportType: ReportType
) : ReportsListNavigation()
