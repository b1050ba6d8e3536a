/*
 * Handles a fragment result for the accounts list by sending one event to the fragment's view
 * model, chosen only by the mode given at construction.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.ui

import android.os.Bundle
import app.effects.AccountsListBackAction
import app.effects.AddAccountEvent

internal class AccountsListFragmentCallback(
    private val fragment: AccountsListFragment,
    private val mode: Int,
) : (String, Bundle) -> Unit {

    override fun invoke(
        requestKey: String,
        bundle: Bundle,
    ) {
        // The request key and bundle are ignored, so every result under this listener triggers the
        // same event for a given mode.
        when (mode) {
            0 -> fragment.viewModel.onEvent(AddAccountEvent)
            else -> fragment.viewModel.onEvent(AccountsListBackAction)
        }
    }
}
