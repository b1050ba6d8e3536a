package com.solsavan.lopaymerchant.presentation.ui.blockScreen.blocked.ui;

import app.screen.actions.PrimaryActionEvent;
import app.screen.actions.ScreenResumedEvent;
import app.screen.actions.SecondaryActionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Sends the view-model event selected by index.
public final class MerchantBannedActionFunction implements Function0 {
    /**
     * 0 sends ScreenResumedEvent and 1 sends PrimaryActionEvent. Any other value, including a
     * negative one, sends SecondaryActionEvent.
     */
    public final int index;
    public final MerchantBannedFragment fragment;

    public MerchantBannedActionFunction(MerchantBannedFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        MerchantBannedFragment merchantBannedFragment = this.fragment;
        switch (i) {
            case 0:
                merchantBannedFragment.getViewModel().onEvent(ScreenResumedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                merchantBannedFragment.getViewModel().onEvent(PrimaryActionEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                merchantBannedFragment.getViewModel().onEvent(SecondaryActionEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
