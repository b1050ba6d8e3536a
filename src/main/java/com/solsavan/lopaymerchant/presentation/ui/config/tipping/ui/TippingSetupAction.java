/*
 * A zero-argument callback bound to one tipping setup fragment. Invoking it sends the fragment's
 * view model a setup intent chosen by the stored action code. HandleResult wraps a Bundle as a
 * CollectionAction.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.tipping.ui;

import android.os.Bundle;

import app.velvelix.base.CollectionAction;
import pricing.tipping.SetupIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TippingSetupAction implements Function0 {
    // The screen's buttons, under the names it sends them by: save, or close.
    public static final SetupIntent Save = SetupIntent.getPRIMARY_ACTION();
    public static final SetupIntent Cancel = SetupIntent.getSECONDARY_ACTION();

    /** The price entry sheet's result, for the price the view model asked for. */
    public static final class HandleResult extends CollectionAction {
        public final Bundle bundle;

        public HandleResult(Bundle bundle) {
            this.bundle = bundle;
        }
    }

    /**
     * Picks the intent in invoke: 0 gives PRIMARY_ACTION, and any other value gives
     * SECONDARY_ACTION.
     */
    public final int action;
    public final TippingSetupFragment mFragment;

    public TippingSetupAction(TippingSetupFragment tippingSetupFragment, int i) {
        this.action = i;
        this.mFragment = tippingSetupFragment;
    }

    @Override
    public final Object invoke() {
        // The view model is looked up at each call, not at construction. For example, action 3
        // falls to default and sends SECONDARY_ACTION.
        switch (this.action) {
            case 0:
                this.mFragment.getViewModel().onEvent(SetupIntent.getPRIMARY_ACTION());
                return Unit.INSTANCE;
            default:
                this.mFragment.getViewModel().onEvent(SetupIntent.getSECONDARY_ACTION());
                return Unit.INSTANCE;
        }
    }
}
