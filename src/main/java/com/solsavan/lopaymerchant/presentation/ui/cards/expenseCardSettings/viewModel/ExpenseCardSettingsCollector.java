/*
 * Flow collector for the expense card settings view model; its int kind chooses how each emitted
 * ResultResponse is handled. For kind 0, a success starts a loading-wrapped refresh of the
 * merchant config, and a failure resets the screen to the default state carrying the error. Any
 * other kind passes the result to the view model's shared handleResult, with a separate callback
 * for each outcome. Every branch returns Unit once it has handled the value.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.expenseCardSettings.viewModel;

import app.error.ErrorSource;
import app.expense.card.ExpenseCardSettingsState;

import com.solsavan.core.base.BaseState;
import com.solsavan.core.base.ResultResponse.Failure;
import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.base.ResultResponse.Success;
import com.solsavan.core.viewModel.BaseViewModel;
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.viewModel.LambdaDispatcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ExpenseCardSettingsCollector implements FlowCollector {
    public final int kind;
    public final ExpenseCardSettingsViewModel viewModel;

    public ExpenseCardSettingsCollector(ExpenseCardSettingsViewModel expenseCardSettingsViewModel, int i) {
        this.kind = i;
        this.viewModel = expenseCardSettingsViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        ExpenseCardSettingsViewModel expenseCardSettingsViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                ResultResponse result = (ResultResponse) obj;
                if (result instanceof Success) {
                    // The trailing 6 is the Kotlin default mask. Bits 1 and 2 mark the null and
                    // false arguments, so those parameters take their declared defaults.
                    BaseViewModel.triggerActionWithLoading$default(expenseCardSettingsViewModel, expenseCardSettingsViewModel.dispatcher, null, false, new ExpenseCardSettingsViewModel$refreshMerchantConfig$1(expenseCardSettingsViewModel, null), 6);
                } else if (result instanceof Failure) {
                    ExpenseCardSettingsState defaultState = ExpenseCardSettingsViewModel.defaultState();
                    ExpenseCardSettingsState stateForError = ExpenseCardSettingsViewModel.defaultState();
                    ErrorSource error = result.getError();
                    stateForError.baseState.getClass();
                    // Mask 1 leaves the first copy field at its value from defaultState. The
                    // emitted state is therefore the default state with only baseState replaced by
                    // a failure that holds the error.
                    expenseCardSettingsViewModel.emitState(ExpenseCardSettingsState.copy$default(defaultState, null, BaseState.failure(error), 1));
                }
                return Unit.INSTANCE;
            default:
                BaseViewModel.handleResult(expenseCardSettingsViewModel, (ResultResponse) obj, new LambdaDispatcher(expenseCardSettingsViewModel, (ResultResponse) obj, 7), new coil.disk.c_2(expenseCardSettingsViewModel, 18));
                return Unit.INSTANCE;
        }
    }
}
