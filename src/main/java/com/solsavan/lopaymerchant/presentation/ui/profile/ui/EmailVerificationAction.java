/*
 * A no-argument callback for the email verification bottom sheet that sends CloseIntent to the
 * sheet's view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.profile.ui;

import profile.CloseIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmailVerificationAction implements Function0 {
    public final int id;
    public final EmailVerificationBottomSheet sheet;

    public EmailVerificationAction(EmailVerificationBottomSheet emailVerificationBottomSheet, int i) {
        this.id = i;
        this.sheet = emailVerificationBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches are identical: id 0 and every other id send CloseIntent, so the id has no
        // effect on the outcome.
        switch (this.id) {
            case 0:
                this.sheet.getViewModel().onIntent(CloseIntent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.sheet.getViewModel().onIntent(CloseIntent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
