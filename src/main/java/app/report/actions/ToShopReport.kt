/*
 * Carries a ReportType, the ReportQueryData and one BreakdownItemDomainModel in a PaymentCardUtils
 * subclass; data-class equality and copy() cover all three.
 */
package app.report.actions

import com.solsavan.core.enums.ReportType
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils
import com.domain.domain.model.reports.ReportQueryData
import com.domain.domain.model.sale.BreakdownItemDomainModel

data class ToShopReport(
    val reportType: ReportType,
    val queryData: ReportQueryData,
    val report: BreakdownItemDomainModel
) : PaymentCardUtils()
