/*
 * Turns a result response into the next accounts list state, chosen by mode. Modes 0 and 2 wrap
 * the response's error in a failure base state on top of a fresh initial state. Mode 0 also sets
 * the selected row's enabled flag to false. Mode 1 replaces the view model's accounts with the
 * loaded list, rebuilds the rows, and may add navigation back with the default account.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.viewModel

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.ResultResponse
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setItemEnabled
import app.analytics.events.AccountSetupEvent
import com.solsavan.lopaymerchant.services.analytics.track
import com.domain.domain.model.bankAccounts.BankAccountDomainModel
import com.domain.mapper.others.supportsInstantPayouts
import app.effects.AccountsListState
import app.effects.BackWithAccount

internal class AccountsListResultMapper(
    private val viewModel: AccountsListViewModel,
    private val mode: Int,
) : (ResultResponse<*>) -> AccountsListState {

    override fun invoke(
        response: ResultResponse<*>,
    ): AccountsListState {
        return when (mode) {
            0 -> {
                viewModel.rowState.setItemEnabled(viewModel.selectedAccount.id, false)
                (viewModel.initialState()).copy(
                    baseState = BaseState.failure(error = response.error, state = viewModel.initialState().baseState)
                )
            }

            1 -> {
                // If the success data is not a List, this cast throws.
                val domainModels = response.data as List<BankAccountDomainModel>
                // The count is compared before the list is replaced. For example, a requested
                // reload that goes from 2 accounts to 3 records the setup-completed event.
                if (viewModel.accounts.size != domainModels.size && viewModel.reloadRequested) {
                    viewModel.analyticsService.track("open_bank.completed", AccountSetupEvent)
                }
                val arrayList = viewModel.accounts
                // Cleared on every load, so the completion event fires at most once per reload
                // request.
                viewModel.reloadRequested = false
                val firstOrNull = domainModels.firstOrNull { it.isDefaultForCurrency }
                // Checked against the old list before it is cleared, so isExistingAccount tells
                // whether the default account was already present.
                val existedBefore = arrayList.any { it.id == firstOrNull?.id }
                arrayList.clear()
                arrayList.addAll(domainModels)
                viewModel.buildRows()
                // Navigation back is returned only when a default account exists and supports
                // instant payouts, and both isForFilter and refreshRequested are set. Otherwise
                // the plain initial state is returned.
                if (firstOrNull?.let { it.supportsInstantPayouts() } != true || !viewModel.isForFilter || !viewModel.refreshRequested) {
                    viewModel.initialState()
                } else {
                    (viewModel.initialState()).copy(
                        navigation = BackWithAccount(
                            account = firstOrNull!!,
                            isExistingAccount = existedBefore,
                        )
                    )
                }
            }

            else -> {
                // This builds the same failure state as mode 0 but leaves the row state untouched.
                viewModel.initialState().copy(
                    baseState = BaseState.failure(error = response.error, state = viewModel.initialState().baseState)
                )
            }
        }
    }
}
