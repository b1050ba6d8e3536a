/*
 * Wraps a single ReportQueryData in a PaymentCardUtils subclass, with value-based equality.
 */
package app.report.actions

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils
import com.domain.domain.model.reports.ReportQueryData

data class NavigateToReportInfo(
    val queryData: ReportQueryData
): PaymentCardUtils()
