/*
 * Zero-argument callback that sends one history event to HistoryFragment's view model. Kind 0
 * sends TransactionsClicked, kind 1 sends SearchClicked, and any other value sends
 * DateRangeClicked. The view model is fetched through getViewModel on each call rather than
 * captured when the action is built, and every call returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.history.ui;

import historyevents.DateRangeClicked;
import historyevents.SearchClicked;
import historyevents.TransactionsClicked;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HistoryFragmentAction implements Function0 {
    // Selects which event is sent to the view model.
    public final int kind;
    public final HistoryFragment fragment;

    public HistoryFragmentAction(HistoryFragment historyFragment, int i) {
        this.kind = i;
        this.fragment = historyFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        HistoryFragment historyFragment = this.fragment;
        switch (i) {
            case 0:
                historyFragment.getViewModel().dispatch(TransactionsClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                historyFragment.getViewModel().dispatch(SearchClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                historyFragment.getViewModel().dispatch(DateRangeClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
