package rewards

import app.ui.action.BaseScreenState
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.enums.ReportFormats
import java.util.Calendar

/**
 * The rewards activity screen's state: the effect the sheet acts on, the message to show, where
 * to navigate, and the request state.
 */
data class ActivityEffect(
    val effect: RewardsActivityEffect,
    val message: RewardsActivityMessage,
    val baseState: BaseState,
    val navigation: RewardsActivityNavigation = NoNavigation,
) : BaseViewModel2() {
    override fun getState(): BaseState = baseState
}

sealed class RewardsActivityEffect

object ActivityIdle : RewardsActivityEffect()

/** Closes the sheet. */
object ReportsDismiss : RewardsActivityEffect()

/** A download was asked for with no range: the sheet opens the date filter to pick one. */
data class ShowStartFilter(val startDate: Calendar, val endDate: Calendar) : RewardsActivityEffect()

/** Opens the date filter on the current range. */
data class ShowEndFilter(val startDate: Calendar, val endDate: Calendar) : RewardsActivityEffect()

/** A downloaded report, with its format, for the sheet to share. */
data class ReportsRequest(val report: Pair<ReportFormats, Any?>) : RewardsActivityEffect()

/** The view model's names for the effects. */
typealias NoEffect = ActivityIdle
typealias NavigateBackEffect = ReportsDismiss
typealias MissingDateRangeEffect = ShowStartFilter
typealias DateRangePickerEffect = ShowEndFilter

sealed class RewardsActivityMessage

object NoMessage : RewardsActivityMessage()

data class MessageEffect(val title: String, val message: String) : RewardsActivityMessage()

data class ErrorEffect(val message: String) : RewardsActivityMessage()

sealed class RewardsActivityNavigation

object NoNavigation : RewardsActivityNavigation()

data class NavigateTransaction(val transaction: String, val title: String) : RewardsActivityNavigation()

data class NavigateCards(val card: String) : RewardsActivityNavigation()

object RewardsActivityCloseEvent : BaseScreenState()

/** The date filter was cleared. */
object ClearedFilterState : BaseScreenState()

object OpenDateRangeEvent : BaseScreenState()

data class ShowMessageEvent(val title: String, val message: String) : BaseScreenState()

data class ShowErrorEvent(val message: String) : BaseScreenState()

/** A picked range. One picked for a download asked for without a range ([isStart]) downloads the report at once. */
data class DateRangeFilter(val startDate: Calendar, val endDate: Calendar, val isStart: Boolean) : BaseScreenState() {
    val start: Calendar get() = startDate
    val end: Calendar get() = endDate
    val shouldDownload: Boolean get() = isStart
}

typealias RefreshEvent = app.rewards.events.RefreshEvent

/** A payment, or a refund, in the activity list was tapped: its transaction opens. */
data class OpenPaymentDetails(val paymentId: String, val title: String) : BaseScreenState()

/** A card authorization in the activity list was tapped: its card opens. */
data class OpenAuthorizationDetails(val authorizationId: String) : BaseScreenState()
