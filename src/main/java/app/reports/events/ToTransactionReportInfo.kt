/*
 * ReportsListNavigation carrying one ReportQueryData, where ToSaleReportInfo carries a breakdown
 * item instead.
 */
package app.reports.events

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ReportsListNavigation
import com.domain.domain.model.reports.ReportQueryData

data class ToTransactionReportInfo(
    val queryData: ReportQueryData
) : ReportsListNavigation()
