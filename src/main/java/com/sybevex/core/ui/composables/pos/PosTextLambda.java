/*
 * Repeats the appendStock overload that takes a LocalisationService, a count and an amount,
 * pairing the stored values with the Composer passed to invoke. Only one flag value is captured,
 * and it is the only argument changed before the call.
 */
package com.sybevex.core.ui.composables.pos;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;

import com.domain.data.local.LocalisationService;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one appendStock call (VariantSalesText) so that every invoke repeats it with the same
 * captured values.
 */
public final class PosTextLambda implements Function2 {
    public final androidx.compose.ui.text.d_2 textStyle;
    public final LocalisationService localisationService;
    public final int count;
    public final long amount;
    public final int changedFlags;

    public PosTextLambda(androidx.compose.ui.text.d_2 textStyle,
            LocalisationService localisationService,
            int count, long amount, int changedFlags) {
        this.textStyle = textStyle;
        this.localisationService = localisationService;
        this.count = count;
        this.amount = amount;
        this.changedFlags = changedFlags;
    }

    /**
     * getClass on the cast second argument rejects null and non-Integer values. The number itself
     * is never used.
     */
    @Override
    public final Object invoke(Object localComposer, Object intVal) {
        Composer localComposer2 = (Composer) localComposer;
        ((Integer) intVal).getClass();
        // With changedFlags 0, the value handed to v_2.Y is 1.
        int updatedChanged = v_2.Y(this.changedFlags | 1);
        int localCount = this.count;
        long localAmount = this.amount;
        VariantSalesTextKt.appendStock(this.textStyle,
                this.localisationService, localCount, localAmount, localComposer2, updatedChanged);
        return Unit.INSTANCE;
    }
}
