/*
 * Turns single-value callbacks from the social registration screen into view model events or
 * actions, choosing the action by the index fixed at construction. The value is cast to the type
 * each action expects: a Bundle for index 0, a String for 1 to 3, and a Boolean for 4 and above. A
 * value of any other type makes the cast throw ClassCastException.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui

import app.analytics.events.FromViewProperty
import app.analytics.events.TermsViewed
import android.os.Bundle
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.core.utils.extensions.ComposeUiHelpers
import app.account.MarketingOptInChecked
import app.account.ParseOAuthBundle
import app.account.TermsChecked
import app.account.UpdateEmail
import app.account.UpdatePhoneNumber

/**
 * Single-argument callbacks of the social registration screen, selected by [index].
 */
class SocialRegistrationActions(
    @JvmField val fragment: SocialRegistrationFragment,
    @JvmField val index: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val bundle = value as Bundle
                fragment.viewModel.onEvent(ParseOAuthBundle(bundle))
            }
            1 -> {
                val email = value as String
                fragment.viewModel.onEvent(UpdateEmail(email))
            }
            2 -> {
                val phoneNumber = value as String
                fragment.viewModel.onEvent(UpdatePhoneNumber(phoneNumber))
            }
            3 -> {
                // The link is opened in the browser first, and only then is TermsViewed tracked,
                // with FromViewProperty set to "registration".
                val link = value as String
                val context = fragment.requireContext()
                AppHelpers.openUrlInBrowser(context, link, false)
                ComposeUiHelpers.trackMixpanelEvent(
                    fragment.analyticsService,
                    TermsViewed,
                    *arrayOf(FromViewProperty to "registration")
                )
            }
            4 -> {
                val checked = value as Boolean
                fragment.viewModel.onEvent(TermsChecked(checked))
            }
            else -> {
                val checked = value as Boolean
                fragment.viewModel.onEvent(MarketingOptInChecked(checked))
            }
        }
    }
}

/** The same callbacks under the names the form rows and the screen create them by. */
typealias RegistrationInputHandler = SocialRegistrationActions

/**
 * Both aliases resolve to SocialRegistrationActions, so the index alone still selects the action
 * whichever name is used.
 */
typealias RegistrationScreenCallback = SocialRegistrationActions
