package com.solsavan.lopaymerchant.presentation.ui.transactions.refund.ui;

import app.refund.actions.CashAdvanceOverviewState;
import app.refund.actions.DateTimeUtils;
import app.refund.actions.FeeReportState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument callback bound to one sheet and an action code that picks which event the view model
 * receives.
 */
public final class RefundSheetCallback implements Function0 {
    public final int action;
    public final RefundBottomSheet sheet;

    public RefundSheetCallback(RefundBottomSheet refundBottomSheet, int i) {
        this.action = i;
        this.sheet = refundBottomSheet;
    }

    @Override
    public final Object invoke() {
        // 0 sends CashAdvanceOverviewState, 1 sends FeeReportState, any other value, negatives
        // included, sends DateTimeUtils.
        switch (this.action) {
            case 0:
                this.sheet.getViewModel().onEvent(CashAdvanceOverviewState.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.sheet.getViewModel().onEvent(FeeReportState.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.sheet.getViewModel().onEvent(DateTimeUtils.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
