/*
 * Writes a value from one form row into the fragment's view model, choosing the target by a fixed
 * index. Text rows store the value and then send FieldEdited, while index 0 sends the chosen
 * option's tag.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.manage.ui

import app.ui.dropdown.DropdownOptionsItem
import app.teams.member.AccountTypeSelected
import events.FieldEdited

class ManageMemberInputHandler(
    private val fragment: ManageMemberFragment,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // A value of the wrong type fails this cast, and the String casts below, with
                // ClassCastException.
                val option = value as DropdownOptionsItem
                fragment.viewModel.onEvent(AccountTypeSelected(option.optionTag))
            }

            1 -> {
                fragment.viewModel.firstName = value as String
                fragment.viewModel.onEvent(FieldEdited)
            }

            2 -> {
                fragment.viewModel.lastName = value as String
                fragment.viewModel.onEvent(FieldEdited)
            }

            else -> {
                fragment.viewModel.email = (value as String).lowercase()
                fragment.viewModel.onEvent(FieldEdited)
            }
        }
    }
}
