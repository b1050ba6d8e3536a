/*
 * Turns a fragment result bundle into a filter event on the fragment's view model, with the mode
 * fixed at construction choosing whether to reset or to read the bundle. In the reading path a
 * cleared flag wins over any dates; otherwise start and end calendars are read and sent as a date
 * range.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.transactions.ui

import android.os.Build
import android.os.Bundle
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.BundleArguments
import cardtransactions.ClearedFilter
import cardtransactions.DateRange
import cardtransactions.ResetFilter
import java.util.Calendar

class CardTransactionsResultHandler(
    private val fragment: CardTransactionsFragment,
    private val mode: Int
) : (String, Bundle) -> Unit {
    /**
     * The request key is not used; only the mode and the bundle decide the event.
     */
    override fun invoke(requestKey: String, result: Bundle) {
        when (mode) {
            // Mode 0 resets the filter whatever the result holds
            0 -> fragment.viewModel.onEvent(ResetFilter)
            // Any other mode applies the filter result; an empty result changes nothing
            else -> if (result != Bundle.EMPTY) {
                // Only the key's presence counts, so its stored value is ignored.
                if (result.containsKey("IS_CLEARED"))
                    fragment.viewModel.onEvent(ClearedFilter)
                else {
                    val start = if (result.containsKey("start_date"))
                        // From API 33 the dates are read through BundleArguments; older releases
                        // use the untyped getSerializable with a safe cast to Calendar.
                        if (Build.VERSION.SDK_INT >= 33)
                            BundleArguments.getStartDate(result)
                        else
                            result.getSerializable("start_date") as? Calendar
                    else
                        null
                    val end = if (result.containsKey("end_date"))
                        if (Build.VERSION.SDK_INT >= 33)
                            BundleArguments.getEndDate(result)
                        else
                            result.getSerializable("end_date") as? Calendar
                    else
                        null
                    // Both dates must be present and be Calendar values, since a missing key or
                    // another type leaves null and the non-null assertion then throws.
                    fragment.viewModel.onEvent(DateRange(start!! as Calendar, end!! as Calendar))
                }
            }
        }
    }
}
