package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.add.viewModel;

import actions.AddAccountModel;
import app.actions.AddDebitCardModel;
import app.actions.UpdateAccountType;
import app.ui.dropdown.DropdownOptionsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Maps a one-argument input callback to a form update or event; types 1 to 3 update form state,
 * the others change the account type.
 */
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
        switch (this.type) {
            case 0:
                // Expects a DropdownOptionsItem; any other argument throws ClassCastException.
                // Only the option tag is passed on.
                this.viewModel.onEvent(new UpdateAccountType(((DropdownOptionsItem) obj).optionTag));
                return Unit.INSTANCE;
            case 1:
                AddAccountViewModel addAccountViewModel2 = this.viewModel;
                // Expects a String; only this field of the bank form changes, then the submit
                // state is recomputed.
                addAccountViewModel2.bankFormState = AddAccountModel.copy$default(addAccountViewModel2.bankFormState, null, null, null, (String) obj, null, 47);
                addAccountViewModel2.updateSubmitEnabled();
                return Unit.INSTANCE;
            case 2:
                AddAccountViewModel addAccountViewModel3 = this.viewModel;
                addAccountViewModel3.debitCardFormState = AddDebitCardModel.copy$default(addAccountViewModel3.debitCardFormState, null, null, (String) obj, null, null, null, 59);
                addAccountViewModel3.updateSubmitEnabled();
                return Unit.INSTANCE;
            case 3:
                AddAccountViewModel addAccountViewModel4 = this.viewModel;
                addAccountViewModel4.debitCardFormState = AddDebitCardModel.copy$default(addAccountViewModel4.debitCardFormState, null, null, null, (String) obj, null, null, 55);
                addAccountViewModel4.updateSubmitEnabled();
                return Unit.INSTANCE;
            default:
                // Any type above 3 behaves like type 0.
                this.viewModel.onEvent(new UpdateAccountType(((DropdownOptionsItem) obj).optionTag));
                return Unit.INSTANCE;
        }
    }
}
