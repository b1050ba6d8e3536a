/*
 * Puts a callback behind a boolean fixed at construction, so the caller decides once whether a
 * later click does anything.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalActionRunner implements Function0 {
    public final int variant;
    public final boolean $condition;
    public final Function0 $callback;

    public ConditionalActionRunner(boolean z, Function0 function0, int variant) {
        this.variant = variant;
        this.$condition = z;
        this.$callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            // Variant 0 needs both a true condition and a non-null callback; a false condition or
            // a null callback does nothing.
            case 0:
                if (this.$condition) {
                    Function0 function0 = this.$callback;
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
                return Unit.INSTANCE;
            // Here the callback is called without a null check, so a null callback throws when the
            // condition is false.
            default:
                // The other variants run the callback only when the condition is false.
                if (!this.$condition) {
                    this.$callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
