/*
 * A one-argument callback that casts its untyped value according to caseIndex and turns it into a
 * viewModel event or a terms screen. Indices 0 to 4 and 7 and above send events, while 5 and 6
 * open terms through fragment.showTerms. RegistrationLazyItem builds indices 1, 5, 6 and 7 for its
 * checkboxes and highlights.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui

import android.os.Bundle
import app.account.ConfirmEmail
import app.account.MarketingOptInChecked
import app.account.ParseBundle
import app.account.TermsChecked
import app.account.UpdateEmail
import app.account.UpdatePhoneNumber
import com.solsavan.lopaymerchant.presentation.ui.terms.state.TermsType

class RegistrationCallbacks(
    @JvmField val fragment: RegistrationFragment,
    @JvmField val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            // Each cast throws if the caller passes another type or null, so the index must match
            // what the caller sends: a Bundle here, a Boolean or a String below.
            0 -> fragment.viewModel.onEvent(ParseBundle(value as Bundle))
            1 -> fragment.viewModel.onEvent(MarketingOptInChecked(value as Boolean))
            2 -> fragment.viewModel.onEvent(UpdateEmail(value as String))
            3 -> fragment.viewModel.onEvent(ConfirmEmail(value as String))
            4 -> fragment.viewModel.onEvent(UpdatePhoneNumber(value as String))
            // The String value is passed through as the second argument to showTerms, together
            // with the document type.
            5 -> fragment.showTerms(
                TermsType.TermsOfService,
                value as String
            )

            6 -> fragment.showTerms(
                TermsType.PrivacyPolicy,
                value as String
            )

            else -> {
                // Any index of 7 or more ends up here and needs a Boolean.
                fragment.viewModel.onEvent(TermsChecked(value as Boolean))
            }
        }
    }
}
