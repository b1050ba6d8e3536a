/*
 * Passes a Boolean from a checked-state change on to one of two optional callbacks on an
 * UpsellContentData, choosing which one by the branch value fixed at construction.
 */
package com.solsavan.lopaymerchant.presentation.ui.upsell.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackInvoker implements Function1 {
    /**
     * Branch 0 forwards to getOnBumperChecked, and any other value forwards to getOnCheckedChange.
     */
    public final int branch;
    public final UpsellContentData host;

    public BooleanCallbackInvoker(UpsellContentData upsellContentData, int i) {
        this.branch = i;
        this.host = upsellContentData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                // The argument must be a non-null Boolean, or the cast or the unboxing throws.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Function1 function1 = this.host.getOnBumperChecked();
                // If the host has no callback set, the value is dropped and Unit is still
                // returned.
                if (function1 != null) {
                    function1.invoke(Boolean.valueOf(booleanValue));
                }
                return Unit.INSTANCE;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                Function1 function12 = this.host.getOnCheckedChange();
                if (function12 != null) {
                    function12.invoke(Boolean.valueOf(booleanValue2));
                }
                return Unit.INSTANCE;
        }
    }
}
