/*
 * Keeps the arguments of one UiUtils.TitledActionRow call and, when invoked with a Composer, makes
 * that call again with them and returns Unit.
 */
package com.sybevex.core.ui.composables.charge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChargeAmountContent implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final String text;
    public final boolean enabled;
    public final TextStyle style;
    public final Function0 onClick;
    public final int changedFlags;

    public ChargeAmountContent(Modifier modifier, long color, String text, boolean enabled, TextStyle style, Function0 onClick, int changedFlags) {
        this.modifier = modifier;
        this.color = color;
        this.text = text;
        this.enabled = enabled;
        this.style = style;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is only checked for null by getClass and then dropped.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags with the lowest bit forced on pass through v_2.Y and become
        // TitledActionRow's final argument.
        int flags = v_2.Y(this.changedFlags | 1);
        TextStyle textStyle = this.style;
        Function0 clickCallback = this.onClick;
        // Order is modifier, color, text, enabled, style, onClick, unlike CardInfoContent where
        // text comes before the colour.
        com.solsavan.core.utils.extensions.UiUtils.TitledActionRow(this.modifier, this.color, this.text, this.enabled, textStyle, clickCallback, composer, flags);
        return Unit.INSTANCE;
    }
}
