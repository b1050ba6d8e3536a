package app.reports.events

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseUiState
import app.event.Action
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ReportsListAction
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ReportsListNavigation

/**
 * Action and navigation are non-null, so every state holds one of each plus baseState.
 */
data class ReportsListState(
    val action: ReportsListAction,
    val navigation: ReportsListNavigation,
    override val baseState: BaseState
) : BaseUiState()

/** Opens the date filter of the reports list. */
data object ReportsListRequest : Action()

/** The period picker's name for [reports.SetReportType]: picks the grouping at that position. */
typealias ReportPeriodEvent = reports.SetReportType
