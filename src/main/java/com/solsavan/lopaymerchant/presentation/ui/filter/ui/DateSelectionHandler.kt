/*
 * Turns a date picker's untyped result into an event on the sheet's view model: kind 0 expects a
 * Pair of start and end milliseconds and sends DateRangeChanged, and any other kind expects one
 * Long and sends SingleDateEvent.
 */
package com.solsavan.lopaymerchant.presentation.ui.filter.ui

import androidx.core.util.Pair
import datefilter.DateRangeChanged
import datefilter.SingleDateEvent

class DateSelectionHandler(
    private val sheet: DateTimeFilterBottomSheet,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Only the Pair type is checked at runtime, so a non-Long element fails only when
                // first or second is read.
                val range = value as Pair<Long, Long>
                sheet.viewModel.handleEvent(DateRangeChanged(range.first, range.second))
            }
            else -> {
                sheet.viewModel.handleEvent(SingleDateEvent(value as Long))
            }
        }
    }
}
