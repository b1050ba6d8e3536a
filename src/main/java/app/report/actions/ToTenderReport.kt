/*
 * Holds just ReportQueryData in a PaymentCardUtils subclass, matching ToTeamsReport field for
 * field.
 */
package app.report.actions

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils
import com.domain.domain.model.reports.ReportQueryData

data class ToTenderReport(
    val queryData: ReportQueryData
):PaymentCardUtils()
