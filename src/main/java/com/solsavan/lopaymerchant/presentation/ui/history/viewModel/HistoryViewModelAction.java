/*
 * Zero-argument callback bound to a HistoryViewModel that dispatches one fixed event per kind and
 * returns Unit each time.
 */
package com.solsavan.lopaymerchant.presentation.ui.history.viewModel;

import app.cards.events.AnnouncementClicked;
import historyevents.ExportClicked;
import historyevents.FilterClicked;
import historyevents.RefundClicked;
import app.cards.events.ReportingClicked;

import com.solsavan.core.enums.Announcements;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HistoryViewModelAction implements Function0 {
    // Selects which event is dispatched.
    public final int kind;
    public final HistoryViewModel viewModel;

    public HistoryViewModelAction(HistoryViewModel historyViewModel, int i) {
        this.kind = i;
        this.viewModel = historyViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 3 map to FilterClicked, ReportingClicked, an AnnouncementClicked for
        // Announcements.NoTransactions, and RefundClicked. Any other value, including negatives,
        // dispatches ExportClicked. Case 2 builds a new AnnouncementClicked on every call, while
        // the other cases reuse shared instances.
        switch (this.kind) {
            case 0:
                this.viewModel.dispatch(FilterClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.dispatch(ReportingClicked.instance);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.dispatch(new AnnouncementClicked(Announcements.NoTransactions));
                return Unit.INSTANCE;
            case 3:
                this.viewModel.dispatch(RefundClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.dispatch(ExportClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
