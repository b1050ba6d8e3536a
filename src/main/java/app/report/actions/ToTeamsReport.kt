/*
 * Holds just ReportQueryData in a PaymentCardUtils subclass, the same shape as ToFeeReport.
 */
package app.report.actions

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils
import com.domain.domain.model.reports.ReportQueryData

data class ToTeamsReport(
    val queryData: ReportQueryData
):PaymentCardUtils()
