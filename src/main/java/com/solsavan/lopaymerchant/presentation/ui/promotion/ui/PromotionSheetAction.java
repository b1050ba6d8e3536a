/*
 * Turns one of three bottom-sheet user actions into an event for the promotion view model, as a
 * no-argument callback whose actionId picks the event.
 */
package com.solsavan.lopaymerchant.presentation.ui.promotion.ui;

import app.promotion.PromotionDismissAction;
import app.promotion.PromotionOnboardingAction;
import app.promotion.PromotionRetryAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class PromotionSheetAction implements Function0 {
    public final /* synthetic */ int actionId;
    public final /* synthetic */ PromotionBottomSheet sheet;

    public /* synthetic */ PromotionSheetAction(PromotionBottomSheet promotionBottomSheet, int i) {
        this.actionId = i;
        this.sheet = promotionBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The view model is looked up on the sheet when the callback runs, not when the callback
        // is built.
        PromotionBottomSheet promotionBottomSheet = this.sheet;
        // Id 0 sends onboarding and 1 sends dismiss; any other id, not just 2, falls through to
        // retry.
        switch (this.actionId) {
            case 0:
                promotionBottomSheet.getViewModel().onEvent(PromotionOnboardingAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                promotionBottomSheet.getViewModel().onEvent(PromotionDismissAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                promotionBottomSheet.getViewModel().onEvent(PromotionRetryAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
