/*
 * Zero-argument click callback for BusinessInfoFragment that forwards a navigation event to the
 * fragment's view model: variant 0 sends NextClicked, and any other variant sends BackClicked.
 */
package com.solsavan.lopaymerchant.presentation.ui.businessSetup.info.ui;

import app.navigation2.BackClicked;
import app.navigation2.NextClicked;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BusinessInfoActionCallback implements Function0 {
    public final BusinessInfoFragment fragment;
    public final int variant;

    public BusinessInfoActionCallback(BusinessInfoFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Only 0 is tested, so every non-zero variant acts as back.
        if (variant == 0) {
            NextClicked event = NextClicked.INSTANCE;
            fragment.getViewModel().handleEvent(event);
            return Unit.INSTANCE;
        } else {
            BackClicked backClick = BackClicked.INSTANCE;
            fragment.getViewModel().handleEvent(backClick);
            return Unit.INSTANCE;
        }
    }
}
