/*
 * Routes two-string callbacks from registration rows to view-model events by case index: index 0
 * updates the first name, 1 the last name, and any other index opens the country picker.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui

import app.account.OpenCountryPickerEvent as CountryClick
import app.account.UpdateFirstName
import app.account.UpdateLastName

class RegistrationTextChangeHandler(val fragment: SocialRegistrationFragment, val caseIndex: Int) :
    (String, String) -> Unit {

    /**
     * Only newValue is forwarded; the second string is never read.
     */
    override fun invoke(newValue: String, unused: String) {
        when (caseIndex) {
            0 -> fragment.viewModel.onEvent(UpdateFirstName(newValue))
            1 -> fragment.viewModel.onEvent(UpdateLastName(newValue))
            else -> fragment.viewModel.onEvent(CountryClick)
        }
    }
}
