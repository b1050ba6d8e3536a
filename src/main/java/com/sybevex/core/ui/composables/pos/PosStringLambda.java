/*
 * Repeats VariantSalesTextKt.appendStock with a stored text style, index, label and amount, adding
 * the Composer from invoke and two flag values. Only changedFlags is altered on each call; flags
 * goes through as stored.
 */
package com.sybevex.core.ui.composables.pos;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one appendStock call (VariantSalesText, the stock with its "left" text) so that every invoke repeats it with the same
 * captured values.
 */
public final class PosStringLambda implements Function2 {
    public final androidx.compose.ui.text.d_2 textStyle;
    public final int index;
    public final String label;
    public final long amount;
    public final int changedFlags;
    public final int flags;

    public PosStringLambda(androidx.compose.ui.text.d_2 textStyle, int index, String label,
            long amount, int changedFlags, int flags) {
        this.textStyle = textStyle;
        this.index = index;
        this.label = label;
        this.amount = amount;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    /**
     * A null second argument throws when it is unboxed, before appendStock is reached. A valid
     * Integer's value is discarded.
     */
    @Override
    public final Object invoke(Object localComposer, Object intVal) {
        Composer localComposer2 = (Composer) localComposer;
        ((Integer) intVal).intValue();
        // A changedFlags of 2 becomes 3 before v_2.Y. flags gets no bit 0 and skips v_2.Y.
        int updatedChanged = v_2.Y(this.changedFlags | 1);
        int localFlags = this.flags;
        int localIndex = this.index;
        String label = this.label;
        long localAmount = this.amount;
        VariantSalesTextKt.appendStock(this.textStyle,
                localIndex, label, localAmount, localComposer2, updatedChanged, localFlags);
        return Unit.INSTANCE;
    }
}
