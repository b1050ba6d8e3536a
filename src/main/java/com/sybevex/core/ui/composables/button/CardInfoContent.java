/*
 * Captures the button settings for CardInfoAction.ActionButton and, when invoked with a Composer,
 * calls it again with those same values and returns Unit.
 */
package com.sybevex.core.ui.composables.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardInfoContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    /**
     * Colours are kept as long values and passed through unchanged.
     */
    public final long backgroundColor;
    public final float size;
    public final long textColor;
    public final TextStyle style;
    public final Function0 onClick;
    public final int changedFlags;

    public CardInfoContent(Modifier modifier, String text, long backgroundColor, float size, long textColor, TextStyle style, Function0 onClick, int changedFlags) {
        this.modifier = modifier;
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.size = size;
        this.textColor = textColor;
        this.style = style;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // A null second argument throws NullPointerException from getClass, and a non-null one is
        // ignored.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags with their lowest bit set go through v_2.Y, and the result becomes
        // ActionButton's last argument.
        int flags = v_2.Y(this.changedFlags | 1);
        TextStyle textStyle = this.style;
        Function0 clickCallback = this.onClick;
        // Argument order follows the constructor: modifier, text, backgroundColor, size,
        // textColor, style, onClick.
        com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction.ActionButton(this.modifier, this.text, this.backgroundColor, this.size, this.textColor, textStyle, clickCallback, composer, flags);
        return Unit.INSTANCE;
    }
}
