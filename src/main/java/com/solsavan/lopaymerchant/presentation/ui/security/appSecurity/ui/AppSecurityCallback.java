package com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.ui;

import securityevent.AppSecurityCloseEvent;
import securityevent.AppSecurityContinueEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action 1 sends the continue event. Action 0 and any unknown value fall back to the close event.
 */
public final class AppSecurityCallback implements Function0 {
    public final int action;
    public final AppSecurityBottomSheet sheet;

    public AppSecurityCallback(AppSecurityBottomSheet appSecurityBottomSheet, int i) {
        this.action = i;
        this.sheet = appSecurityBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.sheet.getViewModel().sendEvent(AppSecurityCloseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.sheet.getViewModel().sendEvent(AppSecurityContinueEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.sheet.getViewModel().sendEvent(AppSecurityCloseEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
