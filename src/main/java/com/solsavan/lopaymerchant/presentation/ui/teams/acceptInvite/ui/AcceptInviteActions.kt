/*
 * Routes one kind of input from the accept-invite screen, fixed by the type code given at
 * construction, to the fragment's view model as an event, or opens the terms link and logs a
 * TermsViewed analytics event. The form rows use each instance as an (Any?) -> Unit callback.
 * invoke casts the untyped argument to String for codes 0 to 3 and to Boolean otherwise, so a
 * value of the wrong kind throws ClassCastException.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.acceptInvite.ui

import analytics.AnalyticsEvent
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.core.utils.extensions.ComposeUiHelpers
import acceptinvite.FirstNameChangedEvent
import acceptinvite.LastNameChangedEvent
import acceptinvite.MarketingOptInEvent
import acceptinvite.PhoneNumberChangedEvent
import acceptinvite.TermsChangedEvent

internal class AcceptInviteActions(
    private val fragment: AcceptInviteFragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(e: Any?) {
        when (type) {
            0 -> {
                val inputString = e as String
                fragment.viewModel.sendEvent(FirstNameChangedEvent(inputString))
            }

            1 -> {
                val inputString = e as String
                fragment.viewModel.sendEvent(LastNameChangedEvent(inputString))
            }

            2 -> {
                val inputString = e as String
                fragment.viewModel.sendEvent(PhoneNumberChangedEvent(inputString))
            }

            3 -> {
                val inputString = e as String
                AppHelpers.openUrlInBrowser(fragment.requireContext(), inputString, false)
                ComposeUiHelpers.trackMixpanelEvent(
                    fragment.analytics,
                    AnalyticsEvent.TermsViewed
                )
            }

            4 -> {
                val inputString = e as Boolean
                fragment.viewModel.sendEvent(TermsChangedEvent(inputString))
            }

            else -> {
                // Code 5 and any other unlisted value land here and are sent as the marketing
                // opt-in.
                val inputString = e as Boolean
                fragment.viewModel.sendEvent(MarketingOptInEvent(inputString))
            }
        }
    }
}
