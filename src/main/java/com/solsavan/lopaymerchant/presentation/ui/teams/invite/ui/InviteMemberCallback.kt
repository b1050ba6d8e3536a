/*
 * Routes one untyped form callback into the invite view model, with the integer kind choosing the
 * field. Kind 0 sends the chosen dropdown tag as an account-type event, 1 and 2 set first and last
 * name, and any other kind sets the email, each text change followed by a validation event.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.invite.ui

import app.team.AccountTypeSelected
import teaminvite.ValidateInviteForm as InputChanged
import app.ui.dropdown.DropdownOptionsItem

/**
 * Shared handler for the invite form callbacks; [kind] selects which field it updates.
 */
class InviteMemberCallback(val fragment: InviteMemberFragment, val kind: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                // The casts are unchecked, so a value of the wrong type for its kind throws
                // ClassCastException.
                val optionsItem: DropdownOptionsItem = value as DropdownOptionsItem
                fragment.viewModel.onEvent(AccountTypeSelected(optionsItem.optionTag))
            }
            1 -> {
                val name: String = value as String
                fragment.viewModel.firstName.value = name
                fragment.viewModel.onEvent(InputChanged)
            }
            2 -> {
                val name: String = value as String
                fragment.viewModel.lastName.value = name
                fragment.viewModel.onEvent(InputChanged)
            }
            else -> {
                val email: String = value as String
                fragment.viewModel.email.value = email.lowercase()
                fragment.viewModel.onEvent(InputChanged)
            }
        }
    }
}
