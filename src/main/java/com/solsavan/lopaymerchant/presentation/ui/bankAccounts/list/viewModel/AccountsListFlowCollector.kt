/*
 * Receives result responses from the accounts list's requests and routes them by mode. Mode 1
 * handles a delete result directly. Other modes pass the response to the view model's handleResult
 * together with mappers that build the next state. Every path reads or changes shared view model
 * state: accounts, rowState, selectedAccount and the analytics service.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.viewModel

import coil.disk.c_2
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.ComposeUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setItemEnabled
import com.domain.domain.model.bankAccounts.BankAccountDomainModel
import app.analytics.events.ExternalAccountDeleted
import kotlinx.coroutines.flow.FlowCollector

internal class AccountsListFlowCollector(
    private val viewModel: AccountsListViewModel,
    private val mode: Int,
) : FlowCollector<ResultResponse<*>> {

    override suspend fun emit(value: ResultResponse<*>) {
        when (mode) {
            0 -> {
                // Mapper mode 0 turns the response into a failure state and sets the selected
                // row's enabled flag to false.
                viewModel.handleResult(
                    value,
                    LambdaDispatcher(
                        0,
                        value,
                        viewModel
                    ),
                    AccountsListResultMapper(
                        viewModel,
                        0
                    )
                )
            }

            1 -> {
                // A response that is neither Success nor Failure is ignored in this mode.
                if (value is Success<*>) {
                    val bankAccountDomainModel1 = value.data as BankAccountDomainModel
                    // The predicate is built from the deleted model returned as success data, and
                    // every matching account is removed.
                    viewModel.accounts.removeIf(FilterPredicate(c_2(bankAccountDomainModel1, 11), 0))
                    // The row is looked up by selectedAccount, not by the returned model, so the
                    // selection must still point at the deleted account.
                    viewModel.rowState.setItemEnabled(viewModel.selectedAccount.id, false)
                    // Rows are rebuilt after the removal so the list reflects the shorter accounts
                    // collection.
                    viewModel.buildRows()
                    ComposeUiHelpers.trackMixpanelEvent(viewModel.analyticsService, ExternalAccountDeleted)
                } else if (value is Failure<*>) {
                    viewModel.rowState.setItemEnabled(viewModel.selectedAccount.id, false)
                    // The failure is laid over a fresh initial state, so the other fields of the
                    // emitted state start from their initial values.
                    viewModel.emitClearingState((viewModel.initialState()).copy(
                        baseState = BaseState.failure(error = value.error, state = viewModel.initialState().baseState)
                    ))
                }
            }

            else -> {
                // Mapper mode 1 builds the state for a loaded account list and mapper mode 2 the
                // failure state.
                viewModel.handleResult(
                    value,
                    AccountsListResultMapper(
                        viewModel,
                        1
                    ),
                    AccountsListResultMapper(
                        viewModel,
                        2
                    )
                )
            }
        }
    }
}
