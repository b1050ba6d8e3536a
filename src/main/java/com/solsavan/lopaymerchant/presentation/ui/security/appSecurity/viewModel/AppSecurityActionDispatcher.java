/*
 * A no-argument Kotlin callback that, when invoked, forwards one fixed security event object to an
 * AppSecurityViewModel and returns Unit. The action code chosen at construction picks the event,
 * so one class can serve several UI callbacks. Each instance keeps its code and view model
 * unchanged and does nothing beyond the single onEvent call.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.viewModel;

import app.passcode.flow.SecurityEventAppLock;
import app.passcode.flow.SecurityEventBiometric;
import app.passcode.flow.SecurityEventDefault;
import app.passcode.flow.SecurityEventPasscode;
import app.passcode.flow.SecurityEventReset;
import app.passcode.flow.SecurityEventToggle;
import app.passcode.flow.SecurityEventTwoFA;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Sends the security event selected by action to the view model.
public final class AppSecurityActionDispatcher implements Function0 {

    /**
     * Action codes: 0 app lock, 1 two-factor, 2 passcode, 3 biometric, 4 reset, 5 and 6 toggle;
     * any other value sends the default event.
     */
    public final int action;

    public final AppSecurityViewModel viewModel;

    public AppSecurityActionDispatcher(AppSecurityViewModel appSecurityViewModel, int i) {
        this.action = i;
        this.viewModel = appSecurityViewModel;
    }

    @Override
    public final Object invoke() {
        // Each branch passes a shared singleton event instance, so repeated calls deliver the same
        // object; for example action 6 sends SecurityEventToggle exactly as action 5 does.
        switch (this.action) {
            case 0:
                SecurityEventAppLock securityEventAppLock = SecurityEventAppLock.INSTANCE;
                this.viewModel.onEvent(securityEventAppLock);
                return Unit.INSTANCE;
            case 1:
                SecurityEventTwoFA securityEventTwoFA = SecurityEventTwoFA.INSTANCE;
                this.viewModel.onEvent(securityEventTwoFA);
                return Unit.INSTANCE;
            case 2:
                SecurityEventPasscode securityEventPasscode = SecurityEventPasscode.INSTANCE;
                this.viewModel.onEvent(securityEventPasscode);
                return Unit.INSTANCE;
            case 3:
                SecurityEventBiometric securityEventBiometric = SecurityEventBiometric.INSTANCE;
                this.viewModel.onEvent(securityEventBiometric);
                return Unit.INSTANCE;
            case 4:
                SecurityEventReset securityEventReset = SecurityEventReset.INSTANCE;
                this.viewModel.onEvent(securityEventReset);
                return Unit.INSTANCE;
            case 5:
                SecurityEventToggle securityEventToggle = SecurityEventToggle.INSTANCE;
                this.viewModel.onEvent(securityEventToggle);
                return Unit.INSTANCE;
            case 6:
                SecurityEventToggle securityEventToggle2 = SecurityEventToggle.INSTANCE;
                this.viewModel.onEvent(securityEventToggle2);
                return Unit.INSTANCE;
            // Reached for negative codes and any code above 6, for example 7 or -1, which send
            // SecurityEventDefault instead of failing.
            default:
                SecurityEventDefault securityEventDefault = SecurityEventDefault.INSTANCE;
                this.viewModel.onEvent(securityEventDefault);
                return Unit.INSTANCE;
        }
    }
}
