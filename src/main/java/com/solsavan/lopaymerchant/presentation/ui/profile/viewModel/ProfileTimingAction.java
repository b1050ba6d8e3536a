/*
 * Reports a network-error failure to analytics for the profile screen, as a no-argument callback
 * whose actionId picks which flow failed. Each branch takes the time since a start stamp kept on
 * UpdateProfileViewModel, sends it with the reason under a time_taken parameter, and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.profile.viewModel;

import app.analytics.events.DeleteAccountFailedEvent;
import app.analytics.events.ParamName;
import app.analytics.events.ProfileEditFailed;
import app.analytics.events.ReasonEvent;

import java.util.Calendar;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;
import com.solsavan.core.utils.extensions.OthersKt;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ProfileTimingAction implements Function0 {
    public final /* synthetic */ int actionId;
    public final /* synthetic */ UpdateProfileViewModel viewModel;

    public /* synthetic */ ProfileTimingAction(UpdateProfileViewModel updateProfileViewModel, int i) {
        this.actionId = i;
        this.viewModel = updateProfileViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // actionId 0 is the account-delete failure; any other value is treated as a failed profile
        // edit.
        switch (this.actionId) {
            case 0:
                UpdateProfileViewModel updateProfileViewModel = this.viewModel;
                // Elapsed time is wall-clock now minus the stored stamp; for example, a stamp of
                // 1000 and a now of 4500 give 3500 before centsToDouble converts it for the event.
                long currentTimeMillis = Calendar.getInstance().getTimeInMillis() - updateProfileViewModel.getDeleteStartTimeMillis();
                ComposeUiHelpers.trackMixpanelEvent(updateProfileViewModel.getAnalyticsService(), DeleteAccountFailedEvent.INSTANCE, new Pair[]{TuplesKt.to(ReasonEvent.REASON, "network_error"), TuplesKt.to(new ParamName("time_taken"), OthersKt.centsToDouble(currentTimeMillis))});
                // Clears the delete start stamp once the failure has been reported.
                updateProfileViewModel.setDeleteStartTimeMillis(0L);
                return Unit.INSTANCE;
            default:
                UpdateProfileViewModel updateProfileViewModel2 = this.viewModel;
                long elapsedMillis = Calendar.getInstance().getTimeInMillis() - updateProfileViewModel2.getStartTimeMillis();
                ComposeUiHelpers.trackMixpanelEvent(updateProfileViewModel2.getAnalyticsService(), ProfileEditFailed.INSTANCE, new Pair[]{TuplesKt.to(ReasonEvent.REASON, "network_error"), TuplesKt.to(new ParamName("time_taken"), OthersKt.centsToDouble(elapsedMillis))});
                return Unit.INSTANCE;
        }
    }
}
