/*
 * Adapts a two-string callback to the add-account view model. The type code picks which bank
 * account or debit card field receives the first string; for type 0 it clears the error instead.
 * Each field update swaps the form state for a copy that differs in that one field, then calls
 * updateSubmitEnabled so the submit check sees the new value.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.add.viewModel;

import app.actions.AddBankAccountModel;
import app.actions.AddDebitCardModel;
import actions.ClearError;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddAccountStringUpdater implements Function2 {
    // Selects which form field the first string updates
    public final int type;
    public final AddAccountViewModel viewModel;

    public AddAccountStringUpdater(AddAccountViewModel addAccountViewModel, int i) {
        this.type = i;
        this.viewModel = addAccountViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before the switch, so a non-String value fails with
        // ClassCastException even for type 0, which ignores them; null passes the casts.
        String str = (String) obj;
        String str2 = (String) obj2;
        switch (this.type) {
            // Type 0 only sends ClearError and leaves both forms unchanged.
            case 0:
                this.viewModel.onEvent(ClearError.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // Bank form fields by type: 1 sets the routing value, 2 the account number, 3 the
                // account holder and 4 the account name. Each copy passes the current values for
                // the other fields, and country and bank account type are never changed here.
                AddAccountViewModel addAccountViewModel2 = this.viewModel;
                addAccountViewModel2.bankFormState = addAccountViewModel2.bankFormState.copy(addAccountViewModel2.bankFormState.getCountry(), addAccountViewModel2.bankFormState.getAccountName(), addAccountViewModel2.bankFormState.getAccountNumber(), addAccountViewModel2.bankFormState.getAccountHolder(), str, addAccountViewModel2.bankFormState.getBankAccountType());
                // updateSubmitEnabled must come after the assignment; if it ran first, the check
                // would read the old bank form.
                addAccountViewModel2.updateSubmitEnabled();
                return Unit.INSTANCE;
            case 2:
                AddAccountViewModel addAccountViewModel3 = this.viewModel;
                addAccountViewModel3.bankFormState = addAccountViewModel3.bankFormState.copy(addAccountViewModel3.bankFormState.getCountry(), addAccountViewModel3.bankFormState.getAccountName(), str, addAccountViewModel3.bankFormState.getAccountHolder(), addAccountViewModel3.bankFormState.getAccountRouting(), addAccountViewModel3.bankFormState.getBankAccountType());
                addAccountViewModel3.updateSubmitEnabled();
                return Unit.INSTANCE;
            case 3:
                AddAccountViewModel addAccountViewModel4 = this.viewModel;
                addAccountViewModel4.bankFormState = addAccountViewModel4.bankFormState.copy(addAccountViewModel4.bankFormState.getCountry(), addAccountViewModel4.bankFormState.getAccountName(), addAccountViewModel4.bankFormState.getAccountNumber(), str, addAccountViewModel4.bankFormState.getAccountRouting(), addAccountViewModel4.bankFormState.getBankAccountType());
                addAccountViewModel4.updateSubmitEnabled();
                return Unit.INSTANCE;
            case 4:
                AddAccountViewModel addAccountViewModel5 = this.viewModel;
                addAccountViewModel5.bankFormState = addAccountViewModel5.bankFormState.copy(addAccountViewModel5.bankFormState.getCountry(), str, addAccountViewModel5.bankFormState.getAccountNumber(), addAccountViewModel5.bankFormState.getAccountHolder(), addAccountViewModel5.bankFormState.getAccountRouting(), addAccountViewModel5.bankFormState.getBankAccountType());
                addAccountViewModel5.updateSubmitEnabled();
                return Unit.INSTANCE;
            case 5:
                // Debit card fields by type: 5 sets the nickname and 6 the name. Every other
                // unmatched code, including 7 or -1, overwrites the CVC, which is the first copy
                // parameter.
                AddAccountViewModel addAccountViewModel6 = this.viewModel;
                addAccountViewModel6.debitCardFormState = addAccountViewModel6.debitCardFormState.copy(addAccountViewModel6.debitCardFormState.getCvc(), addAccountViewModel6.debitCardFormState.getName(), addAccountViewModel6.debitCardFormState.getNumber(), addAccountViewModel6.debitCardFormState.getExpiry(), str, addAccountViewModel6.debitCardFormState.getBankAccountType());
                addAccountViewModel6.updateSubmitEnabled();
                return Unit.INSTANCE;
            case 6:
                AddAccountViewModel addAccountViewModel7 = this.viewModel;
                addAccountViewModel7.debitCardFormState = addAccountViewModel7.debitCardFormState.copy(addAccountViewModel7.debitCardFormState.getCvc(), str, addAccountViewModel7.debitCardFormState.getNumber(), addAccountViewModel7.debitCardFormState.getExpiry(), addAccountViewModel7.debitCardFormState.getNickname(), addAccountViewModel7.debitCardFormState.getBankAccountType());
                addAccountViewModel7.updateSubmitEnabled();
                return Unit.INSTANCE;
            default:
                AddAccountViewModel addAccountViewModel8 = this.viewModel;
                addAccountViewModel8.debitCardFormState = addAccountViewModel8.debitCardFormState.copy(str, addAccountViewModel8.debitCardFormState.getName(), addAccountViewModel8.debitCardFormState.getNumber(), addAccountViewModel8.debitCardFormState.getExpiry(), addAccountViewModel8.debitCardFormState.getNickname(), addAccountViewModel8.debitCardFormState.getBankAccountType());
                addAccountViewModel8.updateSubmitEnabled();
                return Unit.INSTANCE;
        }
    }
}
