/*
 * Turns a registration view model and a type code into a no-argument callback. When called, it
 * records one analytics failure event through the view model's analytics service and returns Unit,
 * so it can be passed wherever a Kotlin Function0 is expected.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.registration.viewModel;

import com.solsavan.lopaymerchant.services.analytics.AnalyticsService;
import com.solsavan.lopaymerchant.services.analytics.AppLaunchEvent;
import com.solsavan.lopaymerchant.services.analytics.NetworkErrorEvent;
import com.solsavan.lopaymerchant.services.analytics.RegistrationEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RegistrationFailureLogger implements Function0 {
    // 0 logs a registration failure, any other value a Google sign-in failure
    public final int type;
    public final RegistrationViewModel viewModel;

    public RegistrationFailureLogger(RegistrationViewModel registrationViewModel, int i) {
        this.type = i;
        this.viewModel = registrationViewModel;
    }

    @Override
    public final Object invoke() {
        // Both branches send NetworkErrorEvent as the third argument. They differ only in the
        // event name and in the second argument, which is RegistrationEvent for type 0 and
        // AppLaunchEvent otherwise, so a type of 1, 7 or -1 logs "google.failed".
        switch (this.type) {
            case 0:
                RegistrationViewModel registrationViewModel = this.viewModel;
                AnalyticsService.track$default(registrationViewModel.analyticsService, "registration.failed", RegistrationEvent.INSTANCE, NetworkErrorEvent.INSTANCE, null, null, 24);
                return Unit.INSTANCE;
            default:
                RegistrationViewModel registrationViewModel2 = this.viewModel;
                AnalyticsService.track$default(registrationViewModel2.analyticsService, "google.failed", AppLaunchEvent.INSTANCE, NetworkErrorEvent.INSTANCE, null, null, 24);
                return Unit.INSTANCE;
        }
    }
}
