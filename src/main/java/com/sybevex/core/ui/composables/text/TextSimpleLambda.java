/*
 * Restart lambda holding the arguments of TextComposables.MarkdownText (text, style, foreground
 * and background colours) and replaying the call with the composer passed to invoke.
 */
package com.sybevex.core.ui.composables.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextSimpleLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final TextStyle textStyle;
    public final long color;
    public final long backgroundColor;
    public final int changed;
    public final int defaults;

    /**
     * color and backgroundColor are adjacent longs, so swapping them compiles and only shows on
     * screen.
     */
    public TextSimpleLambda(Modifier modifier, String text, TextStyle textStyle, long color, long backgroundColor, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.textStyle = textStyle;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // changedArg is discarded. changed with bit 1 set goes through v_2.Y, and defaults is
        // passed unchanged.
        int changedInstance = v_2.Y(this.changed | 1);
        TextComposables.MarkdownText(this.modifier, this.text, this.textStyle, this.color, this.backgroundColor, composer, changedInstance, this.defaults);
        return Unit.INSTANCE;
    }
}
