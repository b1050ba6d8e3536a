/*
 * Writes two new floats into the second and third slots of a Triple held in Compose state. The
 * first slot keeps its current value.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.colour.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColourRangeUpdater implements Function2 {
    public final MutableState rangeState;

    public ColourRangeUpdater(MutableState state) {
        this.rangeState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float f = ((Number) obj).floatValue();
        float f2 = ((Number) obj2).floatValue();
        MutableState state = this.rangeState;
        Object first = ((Triple) state.getValue()).getFirst();
        Float second = f;
        Float third = f2;
        // Example: a state of (x, 0.1, 0.2) with inputs 0.4 and 0.7 becomes (x, 0.4, 0.7).
        state.setValue(new Triple<>(first, second, third));
        return Unit.INSTANCE;
    }
}
