/*
 * No-argument callback that forwards one singleton event to the scheduled payout sheet's view
 * model, selected by variant: 0 confirm, 1 instant payout, 2 schedule date, otherwise cancel.
 */
package com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.presentation.accounts.ConfirmEvent;
import app.presentation.accounts.InstantPayoutEvent;
import app.presentation.accounts.ScheduleCancelEvent;
import app.presentation.accounts.ScheduleDateEvent;

public final class ScheduledPayoutEventHandler implements Function0 {
    public final int variant;
    public final ScheduledPayoutBottomSheet sheet;

    /**
     * The sheet is held rather than its view model, so each invoke looks the view model up afresh.
     */
    public ScheduledPayoutEventHandler(ScheduledPayoutBottomSheet scheduledPayoutBottomSheet, int variant) {
        this.variant = variant;
        this.sheet = scheduledPayoutBottomSheet;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ConfirmEvent confirmEvent = ConfirmEvent.INSTANCE;
                this.sheet.getViewModel().onEvent(confirmEvent);
                return Unit.INSTANCE;
            case 1:
                InstantPayoutEvent instantPayoutEvent = InstantPayoutEvent.INSTANCE;
                this.sheet.getViewModel().onEvent(instantPayoutEvent);
                return Unit.INSTANCE;
            case 2:
                ScheduleDateEvent scheduleDateEvent = ScheduleDateEvent.INSTANCE;
                this.sheet.getViewModel().onEvent(scheduleDateEvent);
                return Unit.INSTANCE;
            // Every value outside 0 to 2 lands here, so variant 3 or 7 both send the cancel event.
            default:
                ScheduleCancelEvent scheduleCancelEvent = ScheduleCancelEvent.INSTANCE;
                this.sheet.getViewModel().onEvent(scheduleCancelEvent);
                return Unit.INSTANCE;
        }
    }
}
