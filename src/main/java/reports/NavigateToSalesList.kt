/*
 * Navigation to the sales list for a Calendar range, with optional team data.
 */
package reports

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt
import com.domain.domain.model.reports.ReportQueryData
import java.util.Calendar

data class NavigateToSalesList(val startOffset: Calendar, val endOffset: Calendar, val teamData: ReportQueryData.TeamData?): AppUtilsKt()
