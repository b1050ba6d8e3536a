/*
 * Handles a date range sent back as a fragment result and forwards it to the view model. An
 * IS_CLEARED key clears the dates. Otherwise the start and end calendars are read and sent either
 * as the list filter or as the download filter, depending on kind.
 */
package com.solsavan.lopaymerchant.presentation.ui.allActivity.ui

import android.os.Build
import android.os.Bundle
import app.state.ClearDatesEvent
import app.state.HandleDownloadFilterResult
import app.state.HandleFilterResult
import java.util.Calendar

class DateRangeResultListener(
    private val fragment: AllActivityFragment,
    private val kind: Int,
) : ((String, Bundle) -> Unit) {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // Only the shared Bundle.EMPTY instance is skipped here; any other bundle, even one
        // without keys, goes on to the checks below.
        if(bundle != Bundle.EMPTY){
            if(bundle.containsKey("IS_CLEARED")){
                fragment.viewModel.handleEvent(ClearDatesEvent)
            }else {
                // Once IS_CLEARED is absent, both dates are required. A missing start_date or
                // end_date key leaves null, and !! then throws. The SDK check picks the typed
                // getSerializable from API 33 and a cast with as? before it.
                val startDate = (if (bundle.containsKey("start_date")) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getSerializable("start_date", Calendar::class.java)
                    } else {
                        bundle.getSerializable("start_date") as? Calendar
                    }
                } else {
                    null
                })!!
                val endDate = (if (bundle.containsKey("end_date")) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getSerializable("end_date", Calendar::class.java)
                    } else {
                        bundle.getSerializable("end_date") as? Calendar
                    }
                } else {
                    null
                })!!
                // kind 0 applies the range to the list, any other kind to the download
                if (kind == 0) {
                    fragment.viewModel.handleEvent(HandleFilterResult(startDate, endDate))
                } else {
                    fragment.viewModel.handleEvent(HandleDownloadFilterResult(startDate, endDate))
                }
            }
        }
    }
}
