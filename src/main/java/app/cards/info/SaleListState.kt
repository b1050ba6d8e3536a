package app.cards.info

import android.os.Bundle
import app.ui.action.BaseScreenState
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables
import java.util.Calendar

/** Base of the sale list's resting action (NoAction). */
abstract class CardInfoAction

/** Base of the sale list's navigations, which the view model hands on as screens. */
abstract class CardInfoNavigationAction : CardInfoComposables()

/**
 * The sale list's state: a one-shot action for the screen (uiEffect: NoAction, DateRangeState,
 * or an event), where to go (effect) and the base state.
 */
data class SaleListUiState(
    val action: Any,
    val navigation: CardInfoComposables,
    val baseState: BaseState,
) : BaseViewModel2() {
    override fun getState(): BaseState = baseState
    val uiEffect: Any get() = action
    val effect: CardInfoComposables get() = navigation
}

/** Opens the date-range picker on the range shown. */
data class DateRangeState(val from: Calendar, val to: Calendar)

/** Opens a sale that is not in the cart. */
data class OpenSaleDetailEffect(val sale: String) : CardInfoNavigationAction()

object OpenDateRangeEvent : BaseScreenState()
object ClearDateRangeEvent : BaseScreenState()
object OpenTeamPickerEvent : BaseScreenState()
object ClearTeamEvent : BaseScreenState()
object OpenStatusFilterEvent : BaseScreenState()
data class SaleClickedEvent(val saleId: String) : BaseScreenState()
data class DateRangeFilter(val start: Calendar, val end: Calendar) : BaseScreenState()
data class SelectTeamEvent(val teamMemberId: String, val memberName: String) : BaseScreenState()

/** The date range (start_date, end_date) and team (team_invite_data) the list was opened or filtered with. */
data class RestoreDatesEvent(val bundle: Bundle) : BaseScreenState()
