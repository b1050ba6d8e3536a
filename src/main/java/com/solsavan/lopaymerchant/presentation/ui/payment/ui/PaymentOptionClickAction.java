/*
 * Handles a click on one preset tip option. It toggles a shared selected-option state and reports
 * the choice through the model's onDefaultOption callback. Kind 0 passes the amount as the second
 * argument; any other kind passes it as the first. The unused argument is always null.
 */
package com.solsavan.lopaymerchant.presentation.ui.payment.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentOptionClickAction implements Function0 {
    /**
     * Chooses which argument of onDefaultOption carries the amount: 0 means the second argument,
     * anything else means the first.
     */
    public final int kind;
    /**
     * Identifies this option; it is compared with the value held in $valueState.
     */
    public final int $value;
    public final TippingOptionsModel $this_with;
    /**
     * The amount reported when this option becomes selected.
     */
    public final int $value_;
    public final MutableState $valueState;

    public PaymentOptionClickAction(int i, TippingOptionsModel tippingOptionsModel, int i2, MutableState valueState, int i3) {
        this.kind = i3;
        this.$value = i;
        this.$this_with = tippingOptionsModel;
        this.$value_ = i2;
        this.$valueState = valueState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A second click on the selected option clears the selection.
        switch (this.kind) {
            case 0: {
                MutableState valueState = this.$valueState;
                Integer num = (Integer) valueState.getValue();
                int i = this.$value;
                TippingOptionsModel tippingOptionsModel = this.$this_with;
                // For example, if the state holds 2 and this option is 2, the click deselects it:
                // the state becomes null and 0 is reported. If the state is null or 3, the state
                // becomes 2 and $value_ is reported.
                if (num == null || num.intValue() != i) {
                    valueState.setValue(i);
                    tippingOptionsModel.onDefaultOption.invoke(null, this.$value_);
                } else {
                    valueState.setValue(null);
                    tippingOptionsModel.onDefaultOption.invoke(null, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState valueState = this.$valueState;
                Integer num = (Integer) valueState.getValue();
                int i = this.$value;
                TippingOptionsModel tippingOptionsModel = this.$this_with;
                // Same toggle as kind 0, but the amount goes in the first argument.
                if (num == null || num.intValue() != i) {
                    valueState.setValue(i);
                    tippingOptionsModel.onDefaultOption.invoke(Integer.valueOf(this.$value_), null);
                } else {
                    valueState.setValue(null);
                    tippingOptionsModel.onDefaultOption.invoke(0, null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
