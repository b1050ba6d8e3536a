/*
 * Wraps only ReportQueryData in a PaymentCardUtils subclass, like ToTeamsReport and
 * ToTenderReport.
 */
package app.report.actions

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils
import com.domain.domain.model.reports.ReportQueryData

data class ToFeeReport(
    val queryData: ReportQueryData
) :PaymentCardUtils()
