/*
 * A no-argument callback whose action code picks the branch. Code 0 opens the system settings
 * screen for notification policy access. Any other code sends TerminalsClickEvent to the
 * fragment's view model. Both branches return Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.devices.terminals.ui;

import android.content.Intent;

import terminals.TerminalsClickEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TerminalsFragmentAction implements Function0<Unit> {
    public final int action;
    public final TerminalsFragment fragment;

    public TerminalsFragmentAction(TerminalsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.action) {
            case 0: {
                // Uses the platform Settings action string, so the call needs an activity on the
                // device that handles it.
                Intent intent = new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
                this.fragment.startActivity(intent);
                return Unit.INSTANCE;
            }
            default:
                this.fragment.getViewModel().onEvent(TerminalsClickEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
