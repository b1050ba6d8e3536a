package com.solsavan.lopaymerchant.presentation.ui.stripe.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// No-op callback.
public final class UnitFunction implements Function0 {
    /**
     * One shared instance, since the callback keeps no state.
     */
    public static final UnitFunction INSTANCE = new UnitFunction();

    /** The shared instance, under the name the status card reads. */
    public static final UnitFunction instance = INSTANCE;

    @Override
    public final Object invoke() {
        // Does nothing and returns Unit.
        return Unit.INSTANCE;
    }
}
