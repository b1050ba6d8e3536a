/*
 * Per-row selection callback for the bank accounts list. It holds the view model and one account,
 * and when invoked records that account as the selection and then fires the selected event.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.viewModel;

import app.effects.AccountSelectedEvent;

import com.domain.domain.model.bankAccounts.BankAccountDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountSelectAction implements Function0 {
    public final AccountsListViewModel viewModel;
    public final BankAccountDomainModel bankAccount;
    public final int actionIndex;
    public AccountSelectAction(AccountsListViewModel viewModel, BankAccountDomainModel bankAccount, int actionIndex) {
        this.actionIndex = actionIndex;
        this.viewModel = viewModel;
        this.bankAccount = bankAccount;
    }
    @Override
    public final Object invoke() {
        // All three branches do the same thing, so the index never changes the outcome. The
        // account is stored before the event is sent, so whatever handles AccountSelectedEvent
        // sees the row that was just tapped.
        switch (actionIndex) {
            case 0: {
                viewModel.selectedAccount = bankAccount;
                viewModel.onEvent(AccountSelectedEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                viewModel.selectedAccount = bankAccount;
                viewModel.onEvent(AccountSelectedEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            default:
                viewModel.selectedAccount = bankAccount;
                viewModel.onEvent(AccountSelectedEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
