/*
 * Restart callback that re-runs one of two nine-argument composables: PosCardRow for an instance
 * built by the first constructor, and addSocialAuthButtons for one built by the second. Each
 * constructor sets switching_field itself, so the overload used decides the target. Both targets
 * receive the same argument order: the changed mask, the composer, modifier, title, subtitle, the
 * two actions, and then the two flags.
 */
package com.sybevex.core.ui.composables.pos;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PosCardContent implements Function2 {
    public final int switching_field;
    public final Modifier modifier;
    public final String title;
    public final boolean firstFlag;
    public final String subtitle;
    public final boolean secondFlag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;

    /**
     * The parameters come as modifier, title, firstFlag, subtitle, secondFlag, so the flags sit
     * between the strings. This constructor always selects case 0.
     */
    public PosCardContent(Modifier modifier, String str, boolean z, String str2, boolean z2, Function0 function0, Function0 function02, int i) {
        this.switching_field = 0;
        this.modifier = modifier;
        this.title = str;
        this.firstFlag = z;
        this.subtitle = str2;
        this.secondFlag = z2;
        this.firstAction = function0;
        this.secondAction = function02;
        this.changed = i;
    }

    /**
     * Both flags come before both strings. That order makes this signature differ from the first
     * overload, which has the same parameter types, and this constructor always selects case 1.
     */
    public PosCardContent(Modifier modifier, boolean z, boolean z2, String str, String str2, Function0 function0, Function0 function02, int i) {
        this.switching_field = 1;
        this.modifier = modifier;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.title = str;
        this.subtitle = str2;
        this.firstAction = function0;
        this.secondAction = function02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // These fields are read into locals once and shared by both branches.
        int i = this.switching_field;
        Function0 function0 = this.secondAction;
        Modifier modifier = this.modifier;
        String str = this.title;
        Function0 function02 = this.firstAction;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                PosComposables2.PosCardRow(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, modifier, str, this.subtitle, function02, function0, this.firstFlag, this.secondFlag);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This is the same bit-0 OR as case 0, done in a separate local before
                // updateChangedFlags.
                int i2 = this.changed | 1;
                CardInfoComposables.addSocialAuthButtons(RecomposeScopeImplKt.updateChangedFlags(i2), composer2, modifier, str, this.subtitle, function02, function0, this.firstFlag, this.secondFlag);
                break;
        }
        return Unit.INSTANCE;
    }
}
