/*
 * Acts as a one-argument callback for ScheduledPayoutViewModel and returns either Unit or a new
 * screen state. Kind 0 wraps the chosen dropdown item in a PreferredDaySelected event and passes
 * it to handleEvent. Kind 1 picks the default bank account from a loaded list, stores it and its
 * display row on the view model, and returns a default state. Any other kind returns a default
 * state carrying the response error.
 */
package com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.viewModel

import app.presentation.accounts.PreferredDaySelected
import app.ui.dropdown.DropdownOptionsItem
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.bankAccountRow
import com.domain.domain.model.bankAccounts.BankAccountDomainModel
import com.sybevex.core.ui.composables.uiList.StandardItemData

// Callbacks of ScheduledPayoutViewModel; kind selects which one runs:
// 0 = preferred day selected, 1 = bank accounts loaded, otherwise = loading failure.
class ScheduledPayoutHandler(
    val viewModel: ScheduledPayoutViewModel,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val it = obj as DropdownOptionsItem
                viewModel.handleEvent(PreferredDaySelected(it))
                return Unit
            }
            1 -> {
                val response = obj as ResultResponse<*>
                @Suppress("UNCHECKED_CAST")
                val bankAccounts = response.data as List<BankAccountDomainModel>
                // Only the first account marked default for its currency is used. If none is
                // marked, selectedBankAccount and selectedAccountItem keep their earlier values,
                // and a plain default state is still returned.
                val bankAccount = bankAccounts.firstOrNull { it.isDefaultForCurrency }
                if (bankAccount != null) {
                    viewModel.selectedBankAccount = bankAccount
                    // The row subtitle puts the account name in place of {{name}}. For example, an
                    // account named Savings turns the template into its text with Savings.
                    val string = viewModel.localisationService.scheduledPayoutToBank.replaceAllPairs("{{name}}" to bankAccount.name)
                    val item = bankAccount.bankAccountRow(
                        UIRowType.Single,
                        string,
                        listOf(UIRowOption.ShowImage, UIRowOption.ShowSubtitle, UIRowOption.IsActionable),
                        ScheduledPayoutCallback(viewModel, 1)
                    )
                    viewModel.selectedAccountItem = item as StandardItemData
                }
                // The state is built only after both view model fields have been set.
                return viewModel.buildDefaultState()
            }
            else -> {
                // Only the error of the response is read; its data is ignored.
                val resultResponse = obj as ResultResponse<*>
                val defaultState = viewModel.buildDefaultState()
                // The response error goes into the failed base state; everything else comes from
                // a fresh default state.
                return defaultState.copy(baseState = viewModel.buildDefaultState().baseState.failure(resultResponse.error))
            }
        }
    }
}
