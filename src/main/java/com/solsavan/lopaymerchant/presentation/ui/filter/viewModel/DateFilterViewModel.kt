/*
 * Holds the state of a date-range filter sheet: two Calendars for the chosen start and end days,
 * and an observable list of rows that shows them. The constructor builds an info row plus start
 * and end rows whose click handlers call back into this view model, then sets start to
 * 00:00:00.000 and end to the last millisecond of today. handleEvent takes clicks and picker
 * results. Picker results change only the Calendars' year, month and day, keeping those times,
 * then rewrite the matching row's subtitle by tag. Apply, Clear and Close become actions emitted
 * as new state through navigateTo.
 */
package com.solsavan.lopaymerchant.presentation.ui.filter.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CalendarToday
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.utils.extensions.toCalendar
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction
import com.domain.data.local.LocalisationService
import com.sybevex.core.ui.composables.uiList.StandardItemData

import dagger.hilt.android.lifecycle.HiltViewModel

import datefilter.DateFilterEvent
import datefilter.DateFilterScreenEvent
import datefilter.DateFilterState
import datefilter.DateRangeChanged
import datefilter.DateRangeFilterEvent
import datefilter.DateRangeSelection
import datefilter.DismissWithResult
import datefilter.SingleDateEvent
import datefilter.SingleDateSelection

import app.report.DateUtils

import app.error.NoError

import datefilter.DateFilterEvent as ViewEvent

import handlers.DateChangeHandler

import keyevent.BundleBuilder.Companion.build as bundleBuilder

import app.theme.ColorPalette

import java.util.Calendar
import java.util.Date

import javax.inject.Inject


@HiltViewModel
class DateFilterViewModel @Inject constructor(
    private val dateTimeUtils: DateUtils,
    localisationService: LocalisationService
): BaseViewModel<DateFilterState, ViewEvent>() {

    /**
     * Start of the range; init sets it to the start of today, and later selections change only its
     * year, month and day.
     */
    private val startOffset: Calendar = Calendar.getInstance()
    /**
     * End of the range, kept at 23:59:59.999 of whichever day is chosen.
     */
    private val endOffset: Calendar = Calendar.getInstance()
    /**
     * Rows in the order info, start, end; as a SnapshotStateList, replacing an element by index is
     * observed by Compose readers.
     */
    val items = SnapshotStateList<UiItem>()

    /**
     * Fresh state with no action, no navigation and a default BaseState; the three state factories
     * below derive from it.
     */
    private fun defaultState(): DateFilterState {
        return DateFilterState(DateFilterEvent.None, DateFilterScreenEvent.None, BaseState())
    }

    override fun initialState() = defaultState()
    override fun loadingState() = defaultState().copy(baseState = defaultState().baseState.loading())
    override fun idleState() = defaultState().copy(baseState = BaseState(NoError, false, true))

    init {
        // Define the items for the UI
        val infoRow = StandardItemData(
            itemTitle = localisationService.filterInfoBody,
            uiRowType = UIRowType.First,
            uiRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.BoldTitle,
                UIRowOption.NoDivider, UIRowOption.SmallWrappedText),
            imageVector = Icons.Outlined.CalendarToday
        )

        // Shared by both date rows: clickable, with the date shown as a bold end subtitle.
        val defaultRowOptions = listOf(
            UIRowOption.IsActionable,
            UIRowOption.ShowEndSubtitle,
            UIRowOption.BoldEndSubtitle,
        )

        // The tag "start" is the key updateRowDate searches for. The subtitle is formatted once
        // here from startOffset's date, with the day unpadded, a short month name and a four-digit
        // year.
        val startDateRow = StandardItemData(
            itemTitle = localisationService.filterStartingTitle,
            uiRowType = UIRowType.Between,
            itemTag = "start",
            uiRowOptions = defaultRowOptions,
            subtitleEnd = dateTimeUtils.formatWithPattern("d MMM yyyy", startOffset.time),
            subtitleEndColor = ColorPalette.accent,
            onClick = DateChangeHandler(this, 0)
        )

        // The tag "end" must match the key passed by updateEndDate, or picks will not refresh this
        // row.
        val endDateRow = StandardItemData(
            itemTitle = localisationService.filterEndingTitle,
            uiRowType = UIRowType.Last,
            itemTag = "end",
            uiRowOptions = defaultRowOptions,
            subtitleEnd = dateTimeUtils.formatWithPattern("d MMM yyyy", endOffset.time),
            subtitleEndColor = ColorPalette.accent,
            onClick = DateChangeHandler(this, 1)
        )

        // Add all to the state
        items.addAll(listOf(infoRow, startDateRow, endDateRow))

        // Set the start date to the first available time in the current day. (00:00)
        startOffset.set(Calendar.HOUR_OF_DAY, endOffset.getActualMinimum(Calendar.HOUR_OF_DAY))
        // Each minimum read here is zero for a Gregorian calendar, so start lands on midnight of
        // the current day.
        startOffset.set(Calendar.MINUTE, endOffset.getActualMinimum(Calendar.MINUTE))
        startOffset.set(Calendar.SECOND, endOffset.getActualMinimum(Calendar.SECOND))
        startOffset.set(Calendar.MILLISECOND, endOffset.getActualMinimum(Calendar.MILLISECOND))

        // Set the end date to the last available time in the current date. (23:59)
        endOffset.set(Calendar.HOUR_OF_DAY, endOffset.getActualMaximum(Calendar.HOUR_OF_DAY))
        // Seconds and milliseconds are set as well, so start becomes 00:00:00.000 and end
        // becomes 23:59:59.999.
        endOffset.set(Calendar.MINUTE, endOffset.getActualMaximum(Calendar.MINUTE))
        endOffset.set(Calendar.SECOND, endOffset.getActualMaximum(Calendar.SECOND))
        endOffset.set(Calendar.MILLISECOND, endOffset.getActualMaximum(Calendar.MILLISECOND))
    }


    /**
     * Emits a copy of the current state with this action and navigation reset to None; every
     * navigating branch of handleEvent goes through here.
     */
    fun navigateTo(event: CardAction) {
        val navEvent = currentState.copy(action = event, navigation = DateFilterScreenEvent.None)
        emitState(navEvent)
    }


    fun handleEvent(event: ViewEvent) {
        when (event) {
            DateRangeFilterEvent.Clear -> {
                // Clear sends back only IS_CLEARED = true and no dates.
                val result = bundleBuilder("IS_CLEARED" to true)
                val dismiss = DismissWithResult(result)
                navigateTo(dismiss)
            }

            DateRangeFilterEvent.Apply -> {
                // Apply sends the two Calendar objects themselves: start at 00:00:00.000 and end
                // at 23:59:59.999 of their chosen days.
                val result = bundleBuilder(
                    "start_date" to startOffset,
                    "end_date" to endOffset
                )
                val dismiss = DismissWithResult(result)
                navigateTo(dismiss)
            }

            DateRangeFilterEvent.Close -> navigateTo(DateFilterEvent.Dismiss)
            // The range picker opens with the current range as epoch milliseconds.
            DateRangeFilterEvent.PickDateRange ->
                navigateTo(DateRangeSelection(startOffset.timeInMillis, endOffset.timeInMillis))

            // The end date is the only one with a single-date picker; the start changes only
            // through a range result.
            DateRangeFilterEvent.PickEndDate -> navigateTo(SingleDateSelection(endOffset.timeInMillis))

            is DateRangeChanged -> {
                // Calendar.set(year, month, day) leaves the hour, minute, second and millisecond
                // untouched, so a pick at noon still leaves startOffset at 00:00:00.000 of that
                // day.
                val selectedStart = Date(event.start).toCalendar()
                startOffset.set(selectedStart[Calendar.YEAR], selectedStart[Calendar.MONTH],
                    selectedStart[Calendar.DAY_OF_MONTH])
                updateRowDate("start", startOffset)
                updateEndDate(event.end)
            }

            is SingleDateEvent -> {
                // A single-date result replaces only the end day; the start is untouched.
                updateEndDate(event.date)
            }

        }
    }



    /** Helper method for converting the time in millis to a Calendar object and updating the Calendar pointer
     * to reflect the year, month and day of selection.
     * @param dateInMillis Time on the selected day in milliseconds. */
    private fun updateEndDate(dateInMillis: Long) {
        // Year, month and day are read in the Calendar that toCalendar returns, so its time zone
        // decides which day the milliseconds fall on.
        val dateToDisplay = Date(dateInMillis).toCalendar()
        val year = dateToDisplay[Calendar.YEAR]
        val month = dateToDisplay[Calendar.MONTH]
        val day = dateToDisplay[Calendar.DAY_OF_MONTH]
        // As with the start, only the date fields change, so the end keeps 23:59:59.999.
        endOffset.set(year, month, day)
        updateRowDate("end", endOffset)
    }

    /** Helper method for updating the sub-title in the list row. [key] Unique identifier
     * used for differentiating between the rows.
     * [day] Time on the selected day, wrapped in the Calendar class.*/
    private fun updateRowDate(key: String, day: Calendar) {
        // Assumes every row is a StandardItemData; indexOfFirst gives -1 when no row has the tag.
        val rowIndex = items.indexOfFirst { (it as StandardItemData).itemTag == key }

        // An unknown key leaves the list unchanged.
        if (rowIndex >= 0) {
            val oldRow = items[rowIndex] as StandardItemData
            val newRow = oldRow.copy(
                subtitleEnd = dateTimeUtils.formatWithPattern("d MMM yyyy", day.time)
            )

            // A new copy is written by index rather than mutating the old row, because the
            // snapshot list observes element replacement.
            items[rowIndex] = newRow
        }
    }


}
