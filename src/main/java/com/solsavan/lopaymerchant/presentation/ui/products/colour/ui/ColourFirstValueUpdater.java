/*
 * Replaces the first element of a Triple held in Compose state with a new float. The second and
 * third elements are kept, and each call makes one state write.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.colour.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ColourFirstValueUpdater implements Function1 {
    public final MutableState state;

    public ColourFirstValueUpdater(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Float value = ((Number) obj).floatValue();
        MutableState state = this.state;
        Object second = ((Triple) state.getValue()).getSecond();
        Object third = ((Triple) state.getValue()).getThird();
        // Example: a state of (0.2, 0.5, 0.8) with input 0.9 becomes (0.9, 0.5, 0.8).
        state.setValue(new Triple<>(value, second, third));
        return Unit.INSTANCE;
    }
}
