/*
 * Guards a tap with a boolean captured at construction and, when allowed, sends one singleton
 * event to the stored view model. Kinds 0 and 1 belong to AccountSetupViewModel and fire only when
 * the flag is false and the switch is on, sending the merchant event or the dialog event. The
 * AddTaxViewModel constructor fixes kind 2, whose branch fires only when save is enabled and the
 * flag is true.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountSetup.viewModel;

import app.actions6.OpenMerchantEvent;
import app.actions6.ShowDialogEvent;
import app.taxes.presentation.AddTaxPromptEvent;

import com.solsavan.core.viewModel.BaseViewModel;
import com.solsavan.lopaymerchant.presentation.ui.taxes.add.viewModel.AddTaxViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountSetupFlagDispatcher implements Function0 {
    public final int kind;
    /**
     * Held as BaseViewModel and cast in invoke according to kind. The three-argument constructor
     * must therefore get 0 or 1, since any other value reaches the AddTaxViewModel cast.
     */
    public final BaseViewModel viewModel;
    public final boolean flag;

    public AccountSetupFlagDispatcher(AddTaxViewModel addTaxViewModel, boolean z) {
        this.kind = 2;
        this.viewModel = addTaxViewModel;
        this.flag = z;
    }

    public AccountSetupFlagDispatcher(boolean z, AccountSetupViewModel accountSetupViewModel, int i) {
        this.kind = i;
        this.flag = z;
        this.viewModel = accountSetupViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The flag works inverted here compared with the tax branch: true blocks the
                // event.
                if (!this.flag) {
                    AccountSetupViewModel accountSetupViewModel = (AccountSetupViewModel) this.viewModel;
                    if (accountSetupViewModel.isSwitchOn()) {
                        accountSetupViewModel.handleEvent(OpenMerchantEvent.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                if (!this.flag) {
                    AccountSetupViewModel accountSetupViewModel2 = (AccountSetupViewModel) this.viewModel;
                    if (accountSetupViewModel2.isSwitchOn()) {
                        accountSetupViewModel2.handleEvent(ShowDialogEvent.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
            default:
                AddTaxViewModel addTaxViewModel = (AddTaxViewModel) this.viewModel;
                // The save-enabled value is read at the moment of the call, not when the
                // dispatcher was built, and it is checked before the flag.
                if (addTaxViewModel.isSaveEnabled().getValue().booleanValue() && this.flag) {
                    addTaxViewModel.handleEvent(AddTaxPromptEvent.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
