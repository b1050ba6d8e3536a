/*
 * A Kotlin no-argument callback that sends MissedTransactionsEvent.INSTANCE to the missed
 * transactions view model, read from the sheet's viewModelLazy, and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.transactions.transactions.ui;

import app.transactions.events.MissedTransactionsEvent;
import com.solsavan.lopaymerchant.presentation.ui.transactions.transactions.viewModel.MissedTransactionsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MissedTransactionsSheetCallback implements Function0 {
    /**
     * Stored from the constructor; case 0 and every other value take branches that send the same
     * event.
     */
    public final int action;
    public final MissedTransactionsBottomSheet sheet;

    public MissedTransactionsSheetCallback(MissedTransactionsBottomSheet missedTransactionsBottomSheet, int i) {
        this.action = i;
        this.sheet = missedTransactionsBottomSheet;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                ((MissedTransactionsViewModel) this.sheet.viewModelLazy.getValue()).onEvent(MissedTransactionsEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((MissedTransactionsViewModel) this.sheet.viewModelLazy.getValue()).onEvent(MissedTransactionsEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
