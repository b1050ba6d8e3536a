/*
 * Navigation to another report list by action id and query data; the list type defaults to Sales
 * when omitted.
 */
package reports

import com.solsavan.core.enums.ReportListType
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt
import com.domain.domain.model.reports.ReportQueryData

data class ToOtherReports(
    val actionId: Int,
    val queryData: ReportQueryData,
    val type: ReportListType = ReportListType.Sales): AppUtilsKt()
