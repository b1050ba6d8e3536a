/*
 * Turns a fragment result carrying a date-range choice into a filter state for the rewards sheet's
 * view model. Mode 0 marks the range as a start selection, and any other mode marks it as not. A
 * cleared flag becomes ClearedFilterState; otherwise both dates are read from the bundle with a
 * lookup chosen by platform version.
 */
package com.solsavan.lopaymerchant.presentation.ui.savings.activity.ui

import android.os.Build
import android.os.Bundle
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.CalendarBundleReader
import filterstate.ClearedFilterState
import filterstate.DateRangeFilter
import java.util.Calendar

class DateRangeResultListener(
    private val sheet: RewardsActivityBottomSheet,
    private val mode: Int,
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) = when (mode) {
        0 -> handle(bundle, isStart = true)
        else -> handle(bundle, isStart = false)
    }

    private fun handle(bundle: Bundle, isStart: Boolean) {
        // A result equal to Bundle.EMPTY is dropped without notifying the view model.
        if (bundle == Bundle.EMPTY) return
        // The IS_CLEARED key wins over any dates also present, and its value is never read.
        if (bundle.containsKey("IS_CLEARED")) {
            sheet.viewModel.onBeforeStateChange(ClearedFilterState)
        } else {
            // Both keys must hold Calendar values here, because a missing or mistyped date yields
            // null and the !! then throws.
            sheet.viewModel.onBeforeStateChange(
                DateRangeFilter(
                    startDate = bundle.getStartDate()!!,
                    endDate = bundle.getEndDate()!!,
                    isStart = isStart,
                ),
            )
        }
    }
}

// The typed lookup is used on API 33+, the untyped one below it.
@Suppress("DEPRECATION")
private fun Bundle.getStartDate(): Calendar? =
    if (containsKey("start_date")) {
        // API 33 and later read through CalendarBundleReader, while older versions cast the
        // untyped result to null when it is not a Calendar.
        if (Build.VERSION.SDK_INT >= 33) {
            CalendarBundleReader.readStartDate(this) as Calendar?
        } else {
            getSerializable("start_date") as? Calendar
        }
    } else {
        null
    }

@Suppress("DEPRECATION")
private fun Bundle.getEndDate(): Calendar? =
    if (containsKey("end_date")) {
        if (Build.VERSION.SDK_INT >= 33) {
            CalendarBundleReader.readEndDate(this) as Calendar?
        } else {
            getSerializable("end_date") as? Calendar
        }
    } else {
        null
    }
