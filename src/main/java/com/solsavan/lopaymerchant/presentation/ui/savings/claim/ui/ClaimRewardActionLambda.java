/*
 * Callback with no arguments for ClaimRewardBottomSheet that forwards one click event to the
 * sheet's view model, picked by id: 0 sends ClaimRewardClicked, 1 sends DismissClicked and 2 sends
 * ViewRewardClicked.
 */
package com.solsavan.lopaymerchant.presentation.ui.savings.claim.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.accounttype.events.ClaimRewardClicked;
import app.accounttype.events.DismissClicked;
import app.accounttype.events.ViewRewardClicked;

public final class ClaimRewardActionLambda implements Function0<Object> {
    public final int id;
    public final ClaimRewardBottomSheet this$0;

    public ClaimRewardActionLambda(ClaimRewardBottomSheet claimRewardBottomSheet, int id) {
        this.id = id;
        this.this$0 = claimRewardBottomSheet;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.this$0.getViewModel().handleEvent(ClaimRewardClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.this$0.getViewModel().handleEvent(DismissClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.this$0.getViewModel().handleEvent(ViewRewardClicked.INSTANCE);
                return Unit.INSTANCE;
            // Every id other than 0, 1 and 2 also sends DismissClicked, so id 3, for example, acts
            // just like id 1. Each branch returns Unit.INSTANCE.
            default:
                this.this$0.getViewModel().handleEvent(DismissClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
