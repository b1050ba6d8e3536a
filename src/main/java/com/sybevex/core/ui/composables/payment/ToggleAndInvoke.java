/*
 * Click handler that flips the Boolean held in a Compose MutableState and then calls
 * PaymentSummaryData.getOnClick. Both switch branches do the same work, so switching_field does
 * not change the result.
 */
package com.sybevex.core.ui.composables.payment;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAndInvoke implements Function0 {
    public final int switching_field;
    public final PaymentSummaryData data;
    public final MutableState state;

    public ToggleAndInvoke(PaymentSummaryData data, MutableState state, int i) {
        this.switching_field = i;
        this.data = data;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                MutableState mutableState = this.state;
                // The value is unboxed before it is negated, so the state has to hold a non-null
                // Boolean. For example, false becomes true, and a second click sets it back to
                // false.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                this.data.getOnClick().invoke();
                return Unit.INSTANCE;
            default:
                MutableState mutableState2 = this.state;
                mutableState2.setValue(!((Boolean) mutableState2.getValue()).booleanValue());
                this.data.getOnClick().invoke();
                return Unit.INSTANCE;
        }
    }
}
