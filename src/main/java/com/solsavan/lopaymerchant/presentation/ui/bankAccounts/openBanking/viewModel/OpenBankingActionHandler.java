/*
 * Wraps one of two no-argument actions on an OpenBankingViewModel as a Kotlin Function0, so that
 * the view model's submit call or its navigation effect can be passed around as a callback that
 * returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.viewModel;

import app.actions2.OpenBankingNavigationEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenBankingActionHandler implements Function0 {
    public final int id;
    public final OpenBankingViewModel viewModel;

    public OpenBankingActionHandler(OpenBankingViewModel openBankingViewModel, int id) {
        this.id = id;
        this.viewModel = openBankingViewModel;
    }

    // The id chosen at construction selects which action this handler runs.
    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Id 0 calls submit only when isSubmitting holds true, and that value is read
                // again on each call.
                if (this.viewModel.isSubmitting().getValue().booleanValue()) {
                    this.viewModel.submit();
                }
                return Unit.INSTANCE;
            default:
                // Every id other than 0 ends up here.
                this.viewModel.sendEffect(OpenBankingNavigationEffect.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
