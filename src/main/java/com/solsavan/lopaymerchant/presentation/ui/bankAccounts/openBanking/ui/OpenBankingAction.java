/*
 * Callback for the open banking screen's two buttons. The index picks whether invoke sends the
 * connect or the cancel event to the fragment's view model through handleEvent, and it returns
 * Unit either way.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.ui;

import app.actions2.OpenBankingCancelEvent;
import app.actions2.OpenBankingConnectEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenBankingAction implements Function0 {
    public final OpenBankingFragment fragment;
    public final int actionIndex;
    public OpenBankingAction(OpenBankingFragment fragment, int actionIndex) {
        this.actionIndex = actionIndex;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke() {
        // Only index 0 connects; 1 or any other value cancels.
        switch (actionIndex) {
            case 0: {
                fragment.getViewModel().handleEvent(OpenBankingConnectEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            default:
                fragment.getViewModel().handleEvent(OpenBankingCancelEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
