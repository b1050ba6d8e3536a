/*
 * Handles a click on a payment-methods item. Both branches run the item's onClick first, and then,
 * only for expandable items, flip the Boolean held in the MutableState that controls whether the
 * item is expanded.
 */
package com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateLambda implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ PaymentMethodsItemData f$0;
    public final /* synthetic */ MutableState f$1;

    public ToggleStateLambda(PaymentMethodsItemData paymentMethodsItemData, MutableState mutableState, int i) {
        // The caller picks the id, but both branches do identical work, so every id gives the same
        // result.
        this.$r8$classId = i;
        this.f$0 = paymentMethodsItemData;
        this.f$1 = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                PaymentMethodsItemData item = this.f$0;
                item.onClick.invoke();
                // Expandable items flip their expanded state on click
                if (item.expandable) {
                    MutableState state = this.f$1;
                    // A state of false becomes true, and the next click sets it back to false;
                    // unboxing throws if the state holds null.
                    state.setValue(!(Boolean) state.getValue());
                }
                return Unit.INSTANCE;
            }
            default: {
                PaymentMethodsItemData item = this.f$0;
                item.onClick.invoke();
                if (item.expandable) {
                    MutableState state = this.f$1;
                    state.setValue(!(Boolean) state.getValue());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
