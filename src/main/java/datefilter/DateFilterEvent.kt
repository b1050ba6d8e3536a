package datefilter

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardNavigation
import events.UiEvent

/** Events the date filter sheet hands to its view model; [None] and [Dismiss] are the sheet's plain actions. */
abstract class DateFilterEvent : UiEvent() {
    companion object {
        val None: CardAction = DateFilterAction.Ignored
        val Dismiss: CardAction = DateFilterAction.Dismiss
    }
}

/** A tap on the sheet: clear, apply, close, or pick the range or the end date. */
abstract class DateRangeFilterEvent : DateFilterEvent() {
    object Clear : DateRangeFilterEvent()
    object Apply : DateRangeFilterEvent()
    object Close : DateRangeFilterEvent()
    object PickDateRange : DateRangeFilterEvent()
    object PickEndDate : DateRangeFilterEvent()
}

/** A range picked, in millis. */
data class DateRangeChanged(val start: Long, val end: Long) : DateFilterEvent()

/** An end date picked, in millis. */
data class SingleDateEvent(val date: Long) : DateFilterEvent()

/** What the sheet is to do next. */
abstract class DateFilterAction : CardAction() {
    object Ignored : DateFilterAction()
    object Dismiss : DateFilterAction()
    data class SingleDateSelection(val date: Long) : DateFilterAction()
    data class RangeSelection(val start: Long, val end: Long) : DateFilterAction()
}

typealias DateRangeSelection = DateFilterAction.RangeSelection
typealias SingleDateSelection = DateFilterAction.SingleDateSelection

/** Where the sheet goes next. */
abstract class DateFilterNavigation : CardNavigation() {
    object Ignored : DateFilterNavigation()
    object Dismiss : DateFilterNavigation()
}

object DateFilterScreenEvent {
    val None: CardNavigation = DateFilterNavigation.Ignored
}
