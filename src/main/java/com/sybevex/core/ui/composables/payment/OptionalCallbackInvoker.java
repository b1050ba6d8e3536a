/*
 * Click handler that runs one of the two optional callbacks held in a PaymentCTAData:
 * switching_field 0 runs getOnPrimaryClick, and any other value runs getOnSecondaryClick. A null
 * callback is skipped, so that click does nothing but still returns Unit.
 */
package com.sybevex.core.ui.composables.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionalCallbackInvoker implements Function0 {
    public final int switching_field;
    public final PaymentCTAData data;

    public OptionalCallbackInvoker(PaymentCTAData data, int i) {
        this.switching_field = i;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                Function0 function0 = this.data.getOnPrimaryClick();
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            default:
                Function0 function02 = this.data.getOnSecondaryClick();
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
