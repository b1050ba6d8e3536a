/*
 * Calls the owner card's click callback when it has one and otherwise does nothing.
 */
package com.sybevex.core.ui.composables.merchant;

public final class OptionalCallbackInvoker implements kotlin.jvm.functions.Function0 {
    public final MerchantCardData owner;

    public OptionalCallbackInvoker(MerchantCardData merchantCardData) {
        this.owner = merchantCardData;
    }

    @Override
    public final java.lang.Object invoke() {
        // Read on each invoke, not at construction; a null callback is skipped.
        kotlin.jvm.functions.Function0 function0 = this.owner.getOnClick();
        if (function0 != null) {
            function0.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
