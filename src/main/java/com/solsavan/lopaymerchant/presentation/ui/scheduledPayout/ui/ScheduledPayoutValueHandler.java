/*
 * One-argument callback that turns a value from the payout sheet into a view model event: an int
 * payout frequency for variant 0, a boolean for InstantTnCCheckEvent otherwise.
 */
package com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.presentation.accounts.InstantTnCCheckEvent;
import app.presentation.accounts.UpdatePayoutFrequencyEvent;

public final class ScheduledPayoutValueHandler implements Function1 {
    public final int variant;
    public final ScheduledPayoutBottomSheet sheet;

    public ScheduledPayoutValueHandler(ScheduledPayoutBottomSheet scheduledPayoutBottomSheet, int variant) {
        this.variant = variant;
        this.sheet = scheduledPayoutBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // Any Number is accepted and truncated, e.g. 2.7 becomes frequency 2; a null
                // argument throws.
                int intValue = ((Number) obj).intValue();
                this.sheet.getViewModel().onEvent(new UpdatePayoutFrequencyEvent(intValue));
                return Unit.INSTANCE;
            }
            default: {
                // Unboxing fails on null, and the cast fails on non-Boolean input.
                boolean booleanValue = (Boolean) obj;
                this.sheet.getViewModel().onEvent(new InstantTnCCheckEvent(booleanValue));
                return Unit.INSTANCE;
            }
        }
    }
}
