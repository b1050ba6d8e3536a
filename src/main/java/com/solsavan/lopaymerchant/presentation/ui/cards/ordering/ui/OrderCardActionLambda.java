/*
 * Wraps one of three click behaviours as a no-argument Kotlin function. The constructor fixes a
 * variant, a boolean and a target object, and invoke casts the target to the type that variant
 * expects before acting on it.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui;

import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.viewModel.OrderCardViewModel;
import com.sybevex.core.ui.composables.uiList.AuthorizationItemData;
import com.sybevex.core.ui.composables.uiList.AddToWalletData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.actions5.ReturnToCardEvent;
import app.actions5.ToggleEvent;

// Click action shared by several lists; the variant decides how the flag and target are used.
public final class OrderCardActionLambda implements Function0 {
    /**
     * Must match the target's runtime type: 0 needs an OrderCardViewModel, 1 an AddToWalletData,
     * and any other value an AuthorizationItemData, or invoke throws ClassCastException.
     */
    public final int variant;
    public final boolean condition;
    public final Object $uiData$inlined;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                OrderCardViewModel viewModel = (OrderCardViewModel) this.$uiData$inlined;
                // The flag picks the event: true sends ToggleEvent, false sends ReturnToCardEvent.
                if (this.condition) {
                    viewModel.onEvent(ToggleEvent.INSTANCE);
                } else {
                    viewModel.onEvent(ReturnToCardEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Here the flag works inversely: the click runs only when it is false.
                if (!this.condition) {
                    ((AddToWalletData) this.$uiData$inlined).onClick.invoke();
                }
                return Unit.INSTANCE;
            default:
                // Three guards must all pass: the flag is true, the item is not disabled, and its
                // onClick is non-null.
                if (this.condition) {
                    AuthorizationItemData item = (AuthorizationItemData) this.$uiData$inlined;
                    if (!item.isDisabled) {
                        Function0 onClick = item.getOnClick();
                        if (onClick != null) {
                            onClick.invoke();
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public OrderCardActionLambda(boolean condition, int variant, Object target) {
        this.variant = variant;
        this.condition = condition;
        this.$uiData$inlined = target;
    }
}
