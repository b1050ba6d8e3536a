/*
 * Zero-argument callback that forwards one navigation event to MainActivity's view model through
 * handleEvent and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.activity.ui;

import mainevents.OpenHelpClicked;
import mainevents.OpenNotificationsClicked;
import mainevents.OpenSettingsClicked;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainActivityAction implements Function0 {
    // Selects which event is sent to the activity's view model.
    public final int kind;
    public final MainActivity activity;

    public MainActivityAction(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        // Kind 0 sends OpenHelpClicked, kind 1 sends OpenNotificationsClicked, and any other
        // value, negatives included, sends OpenSettingsClicked. getViewModel is called on each
        // invocation rather than when the action is built.
        switch (i) {
            case 0: {
                // Static read that forces MainActivity's class initialisation.
                int stability = MainActivity.STABILITY;
                mainActivity.getViewModel().handleEvent(OpenHelpClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                // Each branch repeats the same static read before it reaches the view model.
                int stability = MainActivity.STABILITY;
                mainActivity.getViewModel().handleEvent(OpenNotificationsClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                int stability = MainActivity.STABILITY;
                mainActivity.getViewModel().handleEvent(OpenSettingsClicked.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
