/*
 * Adapts onboarding actions into Kotlin no-argument callbacks that send a singleton event to the
 * activity's view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.onboarding.ui;

import app.onboarding.BackEvent;
import app.onboarding.DismissDialogEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Onboarding callbacks; caseIndex selects which event is sent to the view model. */
public final class OnboardingActivityActionHandler implements Function0 {
    public final int caseIndex;
    public final OnboardingActivity activity;

    public OnboardingActivityActionHandler(OnboardingActivity onboardingactivity, int i) {
        this.caseIndex = i;
        this.activity = onboardingactivity;
    }

    @Override
    public final Object invoke() {
        OnboardingActivity activity = this.activity;
        // Index 0 sends the back event; every other index sends the dismiss-dialog event.
        switch (this.caseIndex) {
            case 0:
                activity.getViewModel().handleEvent(BackEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                activity.getViewModel().handleEvent(DismissDialogEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
