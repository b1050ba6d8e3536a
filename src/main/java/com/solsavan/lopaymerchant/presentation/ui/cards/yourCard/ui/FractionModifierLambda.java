/*
 * Stores the arguments of one AppUtilsKt.AddAnotherCard call and replays that call with the
 * Composer given to invoke, returning Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FractionModifierLambda implements Function2 {
    public final Modifier $modifier;
    public final double $fraction;
    public final Function0 $onClick;
    public final int $$changed;

    /**
     * The double and the click callback are passed on untouched; this class never runs the
     * callback itself.
     */
    public FractionModifierLambda(Modifier modifier, double d, Function0 function0, int i) {
        this.$modifier = modifier;
        this.$fraction = d;
        this.$onClick = function0;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is set on the stored $$changed before it goes through v_2.Y. The int second
        // argument of invoke is cast to Number and otherwise unused.
        int changed = androidx.compose.runtime.v_2.Y(this.$$changed | 1);
        AppUtilsKt.AddAnotherCard(this.$modifier, this.$fraction, this.$onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
