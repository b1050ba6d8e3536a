/*
 * Carries report query data as an AppUtilsKt subtype, compared by that single field.
 */
package reports.ui.state

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt
import com.domain.domain.model.reports.ReportQueryData

internal data class ToMemberReport(val queryData: ReportQueryData) : AppUtilsKt()
