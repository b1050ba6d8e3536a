/*
 * Composable callback that redraws one of two savings views with the data and modifier captured at
 * construction; variant picks which.
 */
package com.solsavan.lopaymerchant.presentation.ui.savings.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SavingsSheetContentLambda implements Function2 {
    public final int variant;
    public final SavingsMainPillData data;
    public final Modifier modifier;
    /**
     * Stored change bits; invoke passes them on with the lowest bit set, through v_2.Y.
     */
    public final int changed;

    public SavingsSheetContentLambda(SavingsMainPillData savingsMainPillData, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.data = savingsMainPillData;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = this.changed;
        Modifier modifier = this.modifier;
        SavingsMainPillData savingsMainPillData = this.data;
        switch (this.variant) {
            case 0:
                SavingsMainPillKt.SavingsSheetContent(savingsMainPillData, modifier, composer, v_2.Y(i | 1));
                return Unit.INSTANCE;
            // Any variant other than 0 draws the main pill, e.g. variant 1 calls SavingsMainPill.
            default:
                SavingsMainPillKt.SavingsMainPill(savingsMainPillData, modifier, composer, v_2.Y(i | 1));
                return Unit.INSTANCE;
        }
    }
}
