/*
 * A two-argument text callback whose caseIndex picks the event: 0 updates the first name, 1
 * updates the last name, and any other index submits the form. No case reads the Int argument.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui

import app.account.SubmitEvent
import app.account.UpdateFirstName
import app.account.UpdateLastName

class RegistrationFieldListener(
    @JvmField val fragment: RegistrationFragment,
    @JvmField val caseIndex: Int
) : (String, Int) -> Unit {
    override fun invoke(text: String, text2: Int) {
        when (caseIndex) {
            0 -> fragment.viewModel.onEvent(event = UpdateFirstName(name = text))
            1 -> fragment.viewModel.onEvent(event = UpdateLastName(name = text))
            else -> fragment.viewModel.onEvent(event = SubmitEvent)
        }
    }
}
