/*
 * A no-argument callback for the update-profile fragment: id 0 sends SaveProfileIntent to the
 * fragment's view model, and any other id sends CancelIntent.
 */
package com.solsavan.lopaymerchant.presentation.ui.profile.ui;

import profile.CancelIntent;
import profile.SaveProfileIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpdateProfileAction implements Function0 {
    public final int id;
    public final UpdateProfileFragment fragment;

    public UpdateProfileAction(UpdateProfileFragment updateProfileFragment, int i) {
        this.id = i;
        this.fragment = updateProfileFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The view model is fetched from the fragment on each call rather than stored, so the
        // intent goes to whatever getViewModel returns when the callback fires.
        switch (this.id) {
            case 0:
                this.fragment.getViewModel().onIntent(SaveProfileIntent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.fragment.getViewModel().onIntent(CancelIntent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
