/*
 * No-argument callback bound to the scheduled payout sheet: variants 0 to 2 send reset-day, back
 * and schedule-help events to its view model, and any other value opens the bank accounts
 * activity.
 */
package com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.ui;

import android.content.Intent;

import com.solsavan.lopaymerchant.R;
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.BankActivity;

import app.presentation.accounts.BackEvent;
import app.presentation.accounts.ResetDayEvent;
import app.presentation.accounts.ScheduleHelpEvent;

import keyevent.BundleBuilder;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScheduledPayoutActionHandler implements Function0 {
    public final int variant;
    public final ScheduledPayoutBottomSheet sheet;

    public ScheduledPayoutActionHandler(ScheduledPayoutBottomSheet scheduledPayoutBottomSheet, int variant) {
        this.variant = variant;
        this.sheet = scheduledPayoutBottomSheet;
    }

    /**
     * getViewModel is called at invoke time, so the event goes to whatever view model the sheet
     * holds then.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ResetDayEvent resetDayEvent = ResetDayEvent.INSTANCE;
                this.sheet.getViewModel().onEvent(resetDayEvent);
                return Unit.INSTANCE;
            case 1:
                BackEvent backEvent = BackEvent.INSTANCE;
                this.sheet.getViewModel().onEvent(backEvent);
                return Unit.INSTANCE;
            case 2:
                ScheduleHelpEvent scheduleHelpEvent = ScheduleHelpEvent.INSTANCE;
                this.sheet.getViewModel().onEvent(scheduleHelpEvent);
                return Unit.INSTANCE;
            default: {
                // Opens the bank accounts screen in filter mode at the given start destination
                ScheduledPayoutBottomSheet sheet = this.sheet;
                // requireContext throws if the sheet is detached. The flags travel inside a nested
                // bundle under intent_bundle_extra, so BankActivity must read is_for_filter and
                // start_destination_id from there. Null launch options are passed.
                sheet.getActivityResultLauncher().launch(new Intent(sheet.requireContext(), BankActivity.class)
                        .putExtra("intent_bundle_extra",
                                BundleBuilder.bundleOf(TuplesKt.to("is_for_filter", Boolean.TRUE),
                                        TuplesKt.to("start_destination_id", Integer.valueOf(R.id.accountDetailsFragment)))), null);
                return Unit.INSTANCE;
            }
        }
    }
}
