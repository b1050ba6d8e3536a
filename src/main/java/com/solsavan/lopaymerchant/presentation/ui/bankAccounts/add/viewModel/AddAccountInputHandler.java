/*
 * Adapts a one-argument callback to the add-account view model. Depending on the type code, the
 * argument is either a dropdown choice, which becomes an UpdateAccountType event, or a string,
 * which is copied into one field of the bank or debit card form state. After each field change,
 * the view model's submit-enabled check runs again against the new state.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.add.viewModel;

import app.actions.AddBankAccountModel;
import app.actions.AddDebitCardModel;
import app.actions.UpdateAccountType;
import app.ui.dropdown.DropdownOptionsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddAccountInputHandler implements Function1 {
    // Selects which input the argument belongs to
    public final int type;
    public final AddAccountViewModel viewModel;

    public AddAccountInputHandler(AddAccountViewModel addAccountViewModel, int i) {
        this.type = i;
        this.viewModel = addAccountViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Type 0 and any value above 3 both send the selected option's tag. A null argument fails
        // at getOptionTag, and an argument that is not a DropdownOptionsItem fails with
        // ClassCastException.
        switch (this.type) {
            case 0:
                this.viewModel.onEvent(new UpdateAccountType(((DropdownOptionsItem) obj).getOptionTag()));
                return Unit.INSTANCE;
            case 1:
                AddAccountViewModel addAccountViewModel2 = this.viewModel;
                // Type 1 replaces the bank form with a copy whose fifth field, the routing value,
                // is the new string; all other fields keep their current values.
                AddBankAccountModel bank = addAccountViewModel2.bankFormState; addAccountViewModel2.bankFormState = bank.copy(bank.getCountry(), bank.getAccountName(), bank.getAccountNumber(), bank.getAccountHolder(), (String) obj, bank.getBankAccountType());
                addAccountViewModel2.updateSubmitEnabled();
                return Unit.INSTANCE;
            case 2:
                AddAccountViewModel addAccountViewModel3 = this.viewModel;
                // Type 2 sets the card number and type 3 sets the expiry, each in a fresh copy of
                // the debit card form.
                AddDebitCardModel card = addAccountViewModel3.debitCardFormState; addAccountViewModel3.debitCardFormState = card.copy(card.getCvc(), card.getName(), (String) obj, card.getExpiry(), card.getNickname(), card.getBankAccountType());
                addAccountViewModel3.updateSubmitEnabled();
                return Unit.INSTANCE;
            case 3:
                AddAccountViewModel addAccountViewModel4 = this.viewModel;
                AddDebitCardModel card2 = addAccountViewModel4.debitCardFormState; addAccountViewModel4.debitCardFormState = card2.copy(card2.getCvc(), card2.getName(), card2.getNumber(), (String) obj, card2.getNickname(), card2.getBankAccountType());
                addAccountViewModel4.updateSubmitEnabled();
                return Unit.INSTANCE;
            default:
                this.viewModel.onEvent(new UpdateAccountType(((DropdownOptionsItem) obj).getOptionTag()));
                return Unit.INSTANCE;
        }
    }
}
