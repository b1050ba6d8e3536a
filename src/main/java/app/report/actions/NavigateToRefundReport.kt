/*
 * Bundles ReportQueryData with a ReportListType in a PaymentCardUtils subclass; equality compares
 * both fields.
 */
package app.report.actions

import com.solsavan.core.enums.ReportListType
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils
import com.domain.domain.model.reports.ReportQueryData

data class NavigateToRefundReport(
    val queryData: ReportQueryData,
    val type: ReportListType
) : PaymentCardUtils()
