/*
 * A no-argument callback for the confirm-email fragment: id 0 sends ResendEmailIntent to the
 * fragment's view model, and any other id sends CloseIntent.
 */
package com.solsavan.lopaymerchant.presentation.ui.profile.ui;

import profile.CloseIntent;
import profile.ResendEmailIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmEmailAction2 implements Function0 {
    public final int id;
    public final ConfirmEmailFragment fragment;

    public ConfirmEmailAction2(ConfirmEmailFragment confirmEmailFragment, int i) {
        this.id = i;
        this.fragment = confirmEmailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // getViewModel is called at the moment the callback fires, so the intent goes to whatever
        // the fragment returns at that time.
        switch (this.id) {
            case 0:
                this.fragment.getViewModel().onIntent(ResendEmailIntent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.fragment.getViewModel().onIntent(CloseIntent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
