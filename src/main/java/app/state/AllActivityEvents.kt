package app.state

import app.ui.action.BaseScreenState
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables

/** The all-activity screen's filter, refresh and download events. */
data object ClearDatesEvent : BaseScreenState()

data object ClearResultEvent : BaseScreenState()

data object ClearSearchEvent : BaseScreenState()

data object ActivityDismissEvent : BaseScreenState()

data object ActivityRefreshEvent : BaseScreenState()

data object SetReportFormatEvent : BaseScreenState()

data object DateFilterClicked : BaseScreenState()

data object ResetOffsetEvent : BaseScreenState()

/** The all-activity screen's resting navigation, and its way to team management. */
data object NoNavigation : CardInfoAction()

data object NavigateToTeamManagement : CardInfoAction()

/** Opens the cash advance payout sheet. */
data object NavigateToCashAdvancePayout : CardInfoComposables()
