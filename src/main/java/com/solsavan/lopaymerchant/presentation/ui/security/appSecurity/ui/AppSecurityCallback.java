/*
 * Lets AppSecurityBottomSheet hand out view model events as no-argument callbacks. Each invocation
 * fetches the sheet's view model and sends it one event, then returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.ui;

import security.SecurityEventDismiss;
import security.SecurityEventSave;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action 1 sends the save event. Action 0 and any unknown value fall back to the dismiss event.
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
                // getViewModel() is called when the callback fires, not when it is built, so the
                // event goes to whatever view model the sheet holds at that moment.
                this.sheet.getViewModel().onEvent(SecurityEventDismiss.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.sheet.getViewModel().onEvent(SecurityEventSave.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.sheet.getViewModel().onEvent(SecurityEventDismiss.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
