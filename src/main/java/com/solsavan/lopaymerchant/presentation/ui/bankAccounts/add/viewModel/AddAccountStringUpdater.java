package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.add.viewModel;

import actions.AddAccountModel;
import app.actions.AddDebitCardModel;
import actions.ClearError;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Maps a two-string callback to a form update; types 1 to 4 write the bank form, 5 and above the
 * debit card form.
 */
public final class AddAccountStringUpdater implements Function2 {
    // Selects which form field the first string updates
    public final int type;
    public final AddAccountViewModel viewModel;

    public AddAccountStringUpdater(AddAccountViewModel addAccountViewModel, int i) {
        this.type = i;
        this.viewModel = addAccountViewModel;
    }

    /**
     * Only the first string is used; the second is ignored in every branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        switch (this.type) {
            case 0:
                // Ignores both strings and only clears the shown error.
                this.viewModel.onEvent(ClearError.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                AddAccountViewModel addAccountViewModel2 = this.viewModel;
                // The form state is replaced by a copy in which only this one field takes the new
                // string; the other fields keep their current values.
                addAccountViewModel2.bankFormState = AddAccountModel.copy$default(addAccountViewModel2.bankFormState, null, str, null, null, null, 59);
                // Called after the state is replaced so the submit check sees the new value;
                // reordering would leave the button one edit behind.
                addAccountViewModel2.updateSubmitEnabled();
                return Unit.INSTANCE;
            case 2:
                AddAccountViewModel addAccountViewModel3 = this.viewModel;
                addAccountViewModel3.bankFormState = AddAccountModel.copy$default(addAccountViewModel3.bankFormState, null, str, null, null, null, 59);
                addAccountViewModel3.updateSubmitEnabled();
                return Unit.INSTANCE;
            case 3:
                AddAccountViewModel addAccountViewModel4 = this.viewModel;
                addAccountViewModel4.bankFormState = AddAccountModel.copy$default(addAccountViewModel4.bankFormState, null, null, str, null, null, 55);
                addAccountViewModel4.updateSubmitEnabled();
                return Unit.INSTANCE;
            case 4:
                AddAccountViewModel addAccountViewModel5 = this.viewModel;
                addAccountViewModel5.bankFormState = AddAccountModel.copy$default(addAccountViewModel5.bankFormState, str, null, null, null, null, 61);
                addAccountViewModel5.updateSubmitEnabled();
                return Unit.INSTANCE;
            case 5:
                AddAccountViewModel addAccountViewModel6 = this.viewModel;
                addAccountViewModel6.debitCardFormState = AddDebitCardModel.copy$default(addAccountViewModel6.debitCardFormState, null, null, null, null, str, null, 47);
                addAccountViewModel6.updateSubmitEnabled();
                return Unit.INSTANCE;
            case 6:
                AddAccountViewModel addAccountViewModel7 = this.viewModel;
                addAccountViewModel7.debitCardFormState = AddDebitCardModel.copy$default(addAccountViewModel7.debitCardFormState, null, str, null, null, null, null, 61);
                addAccountViewModel7.updateSubmitEnabled();
                return Unit.INSTANCE;
            default:
                AddAccountViewModel addAccountViewModel8 = this.viewModel;
                // Any type above 6 lands here and updates the debit card form.
                addAccountViewModel8.debitCardFormState = AddDebitCardModel.copy$default(addAccountViewModel8.debitCardFormState, str, null, null, null, null, null, 62);
                addAccountViewModel8.updateSubmitEnabled();
                return Unit.INSTANCE;
        }
    }
}
