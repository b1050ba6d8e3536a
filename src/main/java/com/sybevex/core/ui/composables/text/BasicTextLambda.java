/*
 * Stores the full argument set of TextComposables.checkboxText, including an items list and an
 * onValueChange callback, and replays the call when invoked with a composer.
 */
package com.sybevex.core.ui.composables.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for TextComposables.checkboxText. Five long parameters sit side by side, so the
 * positional order must match the callee.
 */
public final class BasicTextLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final TextStyle tint;
    public final List items;
    public final long letterSpacing;
    public final long fontSize;
    public final long lineHeight;
    public final long baselineShift;
    public final long spacing;
    public final Function1 onValueChange;
    /**
     * flags, minLines and maxLines fill the callee's three trailing int slots after the composer,
     * not positions among the value arguments.
     */
    public final int flags;
    public final int minLines;
    public final int maxLines;

    public BasicTextLambda(Modifier modifier, String text, boolean enabled, TextStyle tint, List items, long letterSpacing, long fontSize, long lineHeight, long baselineShift, long spacing, Function1 onValueChange, int flags, int minLines, int maxLines) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.tint = tint;
        this.items = items;
        this.letterSpacing = letterSpacing;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.baselineShift = baselineShift;
        this.spacing = spacing;
        this.onValueChange = onValueChange;
        this.flags = flags;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Of the trailing ints, flags gets bit 1 set and passes through v_2.Y, minLines passes
        // through v_2.Y unchanged, and maxLines is forwarded raw. With flags 4, minLines 0 and
        // maxLines 0, the callee receives v_2.Y(5), v_2.Y(0) and 0.
        int changedInstance = v_2.Y(this.flags | 1);
        TextComposables.checkboxText(this.modifier, this.text, this.enabled, this.tint, this.items, this.letterSpacing, this.fontSize, this.lineHeight, this.baselineShift, this.spacing, this.onValueChange, composer, changedInstance, v_2.Y(this.minLines), this.maxLines);
        return Unit.INSTANCE;
    }
}
