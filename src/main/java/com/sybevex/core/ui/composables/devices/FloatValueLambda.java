/*
 * Supplies a fixed float: every invoke returns the value captured at construction, boxed as a
 * Float.
 */
package com.sybevex.core.ui.composables.devices;

import kotlin.jvm.functions.Function0;

public final class FloatValueLambda implements Function0 {
    public final float value;

    public FloatValueLambda(float value) {
        this.value = value;
    }

    @Override
    public Object invoke() {
        float v = this.value;
        return v;
    }
}
