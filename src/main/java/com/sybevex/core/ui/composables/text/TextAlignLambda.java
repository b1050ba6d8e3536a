/*
 * Restart lambda that captures the arguments of TextComposables.ConditionalText (text, enabled
 * flag, alignment, line limits, colour and style) and replays them with the composer passed to
 * invoke.
 */
package com.sybevex.core.ui.composables.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextAlignLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final TextAlign textAlign;
    public final int maxLines;
    public final int minLines;
    public final long color;
    public final TextStyle textStyle;
    public final int changed;
    public final int defaults;

    /**
     * maxLines comes before minLines in both the constructor and the forwarded call. Both are
     * ints, so swapping them at a call site compiles.
     */
    public TextAlignLambda(Modifier modifier, String text, boolean enabled, TextAlign textAlign, int maxLines, int minLines, long color, TextStyle textStyle, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.color = color;
        this.textStyle = textStyle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // changed gets bit 1 set and goes through v_2.Y, while defaults is passed unchanged. With
        // changed 6, the callee receives v_2.Y(7).
        int changedInstance = v_2.Y(this.changed | 1);
        TextComposables.ConditionalText(this.modifier, this.text, this.enabled, this.textAlign, this.maxLines, this.minLines, this.color, this.textStyle, composer, changedInstance, this.defaults);
        return Unit.INSTANCE;
    }
}
