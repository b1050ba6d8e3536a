/*
 * Reacts to a dropdown choice on one bank account row. It stores that account as the view model's
 * selected account, turns the option's tag into a set-default or delete event, and then tracks an
 * analytics event.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.viewModel

import com.solsavan.core.utils.extensions.ComposeUiHelpers
import com.domain.domain.model.bankAccounts.BankAccountDomainModel
import app.ui.dropdown.DropdownOptionsItem
import app.effects.DeleteAccountEvent
import app.effects.SetDefaultAccountEvent
import app.analytics.events.ExternalAccountSelected

internal class AccountOptionSelectedHandler(
    private val viewModel: AccountsListViewModel,
    private val account: BankAccountDomainModel,
    private val mode: Int,
) : (DropdownOptionsItem) -> Unit {

    override fun invoke(
        option: DropdownOptionsItem,
    ) {
        when (mode) {
            0 -> {
                // The events carry no account, so the selection must be stored first; the result
                // handling later reads selectedAccount.id to find the row.
                viewModel.selectedAccount = account
                // A tag other than "Default" or "Delete" sends no event, but the selection still
                // changes and the analytics event is still tracked.
                when (option.optionTag) {
                    "Default" -> {
                        viewModel.onEvent(SetDefaultAccountEvent)
                    }

                    "Delete" -> {
                        viewModel.onEvent(DeleteAccountEvent)
                    }
                }
                ComposeUiHelpers.trackMixpanelEvent(viewModel.analyticsService, ExternalAccountSelected)
            }

            else -> {
                viewModel.selectedAccount = account
                when (option.optionTag) {
                    "Default" -> {
                        viewModel.onEvent(SetDefaultAccountEvent)
                    }

                    "Delete" -> {
                        viewModel.onEvent(DeleteAccountEvent)
                    }
                }
                ComposeUiHelpers.trackMixpanelEvent(viewModel.analyticsService, ExternalAccountSelected)
            }
        }
    }
}
