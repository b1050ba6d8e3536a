/*
 * Adapts two-argument Kotlin callbacks to OpenBankingViewModel: the first argument is taken as a
 * String, the second is ignored, and the chosen id decides whether the handler closes the screen
 * or stores a field value and then revalidates.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.viewModel;

import app.actions2.ScreenCloseEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OpenBankingStringHandler implements Function2 {
    public final int id;
    public final OpenBankingViewModel viewModel;

    public OpenBankingStringHandler(OpenBankingViewModel openBankingViewModel, int id) {
        this.id = id;
        this.viewModel = openBankingViewModel;
    }

    // The id chosen at construction selects which input this handler applies.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast runs before the switch, so even id 0, which ignores the value, needs a String
        // or null as its first argument.
        String value = (String) obj;
        switch (this.id) {
            case 0:
                this.viewModel.sendEffect(ScreenCloseEffect.INSTANCE);
                return Unit.INSTANCE;
            // Ids 1 and 2 behave the same way, and both write the account number.
            case 1:
                this.viewModel.setAccountNumber(value);
                // Each setter is followed by validate, so validation sees the value that was just
                // stored.
                this.viewModel.validate();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.setAccountNumber(value);
                this.viewModel.validate();
                return Unit.INSTANCE;
            case 3:
                this.viewModel.setSortCode(value);
                this.viewModel.validate();
                return Unit.INSTANCE;
            default:
                this.viewModel.setAccountName(value);
                this.viewModel.validate();
                return Unit.INSTANCE;
        }
    }
}
