/*
 * Converts a whole percent to a Float fraction on each call, for example 25 to 0.25. Values are
 * not clamped, so 150 gives 1.5.
 */
package com.sybevex.core.ui.composables.onboarding;

public final class PercentToFraction implements kotlin.jvm.functions.Function0 {
    public final int percent;

    public PercentToFraction(int percent) {
        this.percent = percent;
    }

    @Override
    public final java.lang.Object invoke() {
        return java.lang.Float.valueOf((float) (((double) this.percent) / 100.0d));
    }
}
