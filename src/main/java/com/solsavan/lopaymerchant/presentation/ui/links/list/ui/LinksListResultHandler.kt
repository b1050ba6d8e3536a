/*
 * Handles fragment results for the links list, with the index fixed at construction choosing the
 * behaviour for every result. Two indexes refresh the links, one inside a coroutine on the
 * fragment's lifecycle scope and one directly. Any other index turns the result bundle into a
 * date-range event on the fragment's view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.links.list.ui

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.BundleArguments
import java.util.Calendar
import kotlinx.coroutines.launch
import app.links.action.AddFilter
import events.LinksListEvent

/**
 * Fragment result callbacks for LinksListFragment:
 *
 * index 0 → launches a coroutine on the fragment's lifecycle scope
 * index 1 → calls links.d()
 * other   → applies the filter result bundle
 */
class LinksListResultHandler(
    private val fragment: LinksListFragment,
    private val index: Int
) : Function2<String, Bundle, Unit> {

    /**
     * The key is ignored by every branch, and only the filter branch reads the bundle.
     */
    override fun invoke(key: String, bundle: Bundle) {
        when (index) {
            0 -> {
                fragment.lifecycleScope.launch {
                    fragment.links.refresh()
                }
            }

            1 -> fragment.links.refresh()

            // processes the filter bundle result
            else -> {
                // This comparison catches the shared Bundle.EMPTY instance, and nothing is sent
                // for it.
                if (bundle == Bundle.EMPTY) return

                when {
                    // The clear flag takes priority: when it is present, any dates in the same
                    // bundle are ignored.
                    bundle.containsKey("IS_CLEARED") ->
                        fragment.viewModel.handleEvent(LinksListEvent.ClearDateRange)
                    else -> {
                        var startCal: Calendar? = null
                        var endCal: Calendar? = null

                        if (bundle.containsKey("start_date")) {
                            // From API 33 the dates are read through BundleArguments; older
                            // versions read the serializable and cast it, which gives null for any
                            // value that is not a Calendar.
                            startCal = if (Build.VERSION.SDK_INT >= 33) {
                                BundleArguments.getStartDate(bundle) as Calendar?
                            } else {
                                bundle.getSerializable("start_date") as? Calendar
                            }
                        }
                        if (bundle.containsKey("end_date")) {
                            endCal = if (Build.VERSION.SDK_INT >= 33) {
                                BundleArguments.getEndDate(bundle) as Calendar?
                            } else {
                                bundle.getSerializable("end_date") as? Calendar
                            }
                        }

                        // Both dates are required here, because a missing key or a non-Calendar
                        // value leaves a null that the !! assertions throw on.
                        fragment.viewModel.handleEvent(AddFilter(startCal!!, endCal!!))
                    }
                }
            }
        }
    }
}
