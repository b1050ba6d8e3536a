/*
 * Wraps an add-account fragment and a type code as a no-argument callback that sends one selection
 * or submit event to the fragment's view model and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.add.ui;

import actions.SelectBankAccount;
import actions.SelectDebitCard;
import actions.SubmitAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddAccountFragmentAction implements Function0 {
    // Selects which event is sent to the view model
    public final int type;
    public final AddAccountFragment fragment;

    public AddAccountFragmentAction(AddAccountFragment addAccountFragment, int i) {
        this.type = i;
        this.fragment = addAccountFragment;
    }

    @Override
    public final Object invoke() {
        // Type 0 selects a bank account, 1 selects a debit card, and any other value submits; the
        // view model is looked up on each call rather than stored.
        switch (this.type) {
            case 0:
                this.fragment.getViewModel().onEvent(SelectBankAccount.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.fragment.getViewModel().onEvent(SelectDebitCard.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.fragment.getViewModel().onEvent(SubmitAccount.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
