/*
 * Handles three fragment callbacks, picked by kind. Kind 0 fills a lazy list with the view model's
 * items. Kind 1 opens a terms link and records that the terms were viewed. Any other kind passes a
 * confirmation change to the view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.payoutThreshold.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.core.utils.extensions.ComposeUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import app.analytics.events.FromViewProperty
import app.analytics.events.TermsViewed
import payout.ConfirmationChangedEvent

class PayoutThresholdScreenLambda(
    val fragment: PayoutThresholdFragment,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        if (kind == 0) {
            val content = arg as LazyListScope
            addUIListItems(content, fragment.viewModel.items)
            return
        }
        if (kind == 1) {
            val link = arg as String
            val appHelpers = AppHelpers
            val requireContext = fragment.requireContext()
            // The link opens in the browser before TermsViewed is logged, tagged with
            // "payout_threshold" as the source view.
            appHelpers.openUrlInBrowser(requireContext, link, false)
            ComposeUiHelpers.trackMixpanelEvent(
                fragment.analyticsService,
                TermsViewed,
                FromViewProperty to "payout_threshold",
            )
            return
        }

        // Any kind other than 0 or 1 expects a Boolean, so any other argument type fails the cast.
        fragment.viewModel.onEvent(ConfirmationChangedEvent(arg as Boolean))
    }
}
