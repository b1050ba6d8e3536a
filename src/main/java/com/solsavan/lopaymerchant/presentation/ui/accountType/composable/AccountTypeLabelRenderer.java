/*
 * Replays one call to AccountTypeComposables.IconLabel with a Composer supplied at invoke time. It
 * forwards the modifier, the two strings and the three long values in the order the constructor
 * received them.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountTypeLabelRenderer implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final long iconColor;
    public final long backgroundColor;
    public final long contentColor;
    public final String secondaryText;
    public final int changed;

    /**
     * The three longs are stored and forwarded in argument order, so swapping two of them at the
     * call site swaps their roles without any error.
     */
    public AccountTypeLabelRenderer(Modifier modifier, String str, long j, long j2, long j3, String str2, int i) {
        this.modifier = modifier;
        this.text = str;
        this.iconColor = j;
        this.backgroundColor = j2;
        this.contentColor = j3;
        this.secondaryText = str2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Unlike the content renderer, there are no default-parameter flags here; only the changed
        // flags are ORed with 1, so 0 reaches v_2.Y as 1.
        int updated = v_2.Y(this.changed | 1);
        AccountTypeComposables.IconLabel(this.modifier, this.text, this.iconColor, this.backgroundColor, this.contentColor, this.secondaryText, composer, updated);
        return Unit.INSTANCE;
    }
}
