/*
 * Turns a fixed index into a sales report view model event when called as a no-argument Kotlin
 * function, then returns Unit. Index 0 sends SalesReportIntent. Indices 1, 2 and 3 send the
 * Fourth, Third and Second actions, so higher indices pick lower-numbered actions.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.sales.viewModel;

import reports.SalesReportEvent;
import reports.SalesReportIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SalesReportActionCallback implements Function0 {
    /**
     * Set at construction, so one instance sends the same event on every invoke.
     */
    public final int index;
    public final SalesReportViewModel viewModel;

    public SalesReportActionCallback(SalesReportViewModel salesReportViewModel, int i) {
        this.index = i;
        this.viewModel = salesReportViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                SalesReportIntent it = SalesReportIntent.INSTANCE;
                this.viewModel.onEvent(it);
                return Unit.INSTANCE;
            case 1:
                SalesReportEvent it2 = SalesReportEvent.FourthAction.INSTANCE;
                this.viewModel.onEvent(it2);
                return Unit.INSTANCE;
            case 2:
                SalesReportEvent it3 = SalesReportEvent.ThirdAction.INSTANCE;
                this.viewModel.onEvent(it3);
                return Unit.INSTANCE;
            case 3:
                SalesReportEvent it4 = SalesReportEvent.SecondAction.INSTANCE;
                this.viewModel.onEvent(it4);
                return Unit.INSTANCE;
            // Index 4 and any value outside 0 to 3, including negatives, fall through to
            // FirstAction.
            default:
                SalesReportEvent it5 = SalesReportEvent.FirstAction.INSTANCE;
                this.viewModel.onEvent(it5);
                return Unit.INSTANCE;
        }
    }
}
