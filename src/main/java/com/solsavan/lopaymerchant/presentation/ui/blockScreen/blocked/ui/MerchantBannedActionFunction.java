/*
 * Turns an index into a no-argument Kotlin function that sends one of three screen events to the
 * fragment's view model and always returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.blockScreen.blocked.ui;

import app.screen.actions.ScreenResumedEvent;
import blockscreen.PrimaryCtaTapped;
import blockscreen.ReviewProcessTapped;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Sends the view-model event selected by index.
public final class MerchantBannedActionFunction implements Function0 {
    /**
     * 0 sends ScreenResumedEvent and 1 sends PrimaryCtaTapped. Any other value, including a
     * negative one, sends ReviewProcessTapped.
     */
    public final int index;
    /**
     * Only the fragment is stored. Its view model is fetched each time invoke runs, not when this
     * object is built.
     */
    public final MerchantBannedFragment fragment;

    /**
     * The constructor takes the fragment first and the index second.
     */
    public MerchantBannedActionFunction(MerchantBannedFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        MerchantBannedFragment merchantBannedFragment = this.fragment;
        // For example, an instance built with index 2 or 7 falls through to default and sends
        // ReviewProcessTapped.
        switch (i) {
            case 0:
                merchantBannedFragment.getViewModel().onEvent(ScreenResumedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                merchantBannedFragment.getViewModel().onEvent(PrimaryCtaTapped.INSTANCE);
                return Unit.INSTANCE;
            default:
                merchantBannedFragment.getViewModel().onEvent(ReviewProcessTapped.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
