/*
 * Handles fragment results for the subscription list, choosing the branch by the integer fixed at
 * construction. Branches 0 and 1 refresh the paged list in the fragment's lifecycle scope and
 * ignore the bundle. Any other value reads a date range from the bundle and sends either a clear
 * event or a selected event to the view model. The requestKey argument is never read.
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription.list.ui

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.BundleArguments
import kotlinx.coroutines.launch
import java.util.Calendar
import theme.DateRangeSelectedEvent
import theme.SubscriptionRefreshEvent

class SubscriptionListResultHandler(
    @JvmField val fragment: SubscriptionListFragment,
    // Selects which fragment result listener this instance runs
    @JvmField val action: Int,
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        when (action) {
            0 -> {
                fragment.lifecycleScope.launch {
                    fragment.subscriptions.refresh()
                }
            }

            1 -> {
                fragment.lifecycleScope.launch {
                    fragment.subscriptions.refresh()
                }
            }

            else -> {
                // Bundle does not override equals, so this returns early only for the shared
                // Bundle.EMPTY instance.
                if (bundle == Bundle.EMPTY) return
                // The key's presence alone clears the range, and its value is never read.
                if (bundle.containsKey("IS_CLEARED")) {
                    fragment.viewModel.onEvent(SubscriptionRefreshEvent.ClearDateRange)
                } else {
                    val startDate = (
                        if (bundle.containsKey("start_date")) {
                            // On API 33 and above the value comes from BundleArguments; below it,
                            // a safe cast turns a non-Calendar value into null.
                            if (Build.VERSION.SDK_INT >= 33) {
                                BundleArguments.getStartDate(bundle)
                            } else {
                                bundle.getSerializable("start_date") as? Calendar
                            }
                        } else {
                            // A missing key yields null, which the !! turns into a
                            // NullPointerException, so both dates are required unless IS_CLEARED
                            // is present.
                            null
                        }
                        )!! as Calendar
                    val endDate = (
                        if (bundle.containsKey("end_date")) {
                            if (Build.VERSION.SDK_INT >= 33) {
                                BundleArguments.getEndDate(bundle)
                            } else {
                                bundle.getSerializable("end_date") as? Calendar
                            }
                        } else {
                            null
                        }
                        )!! as Calendar
                    fragment.viewModel.onEvent(DateRangeSelectedEvent(startDate, endDate))
                }
            }
        }
    }
}
