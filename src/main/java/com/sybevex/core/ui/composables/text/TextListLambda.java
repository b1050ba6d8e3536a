/*
 * Restart lambda capturing the arguments of StyledTextKt.StyledText (text, line limits, an items
 * list, colour and style) so the call can be replayed with a new composer.
 */
package com.sybevex.core.ui.composables.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextListLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final int maxLines;
    public final int minLines;
    public final int flags;
    public final List items;
    public final long color;
    public final TextStyle textStyle;
    public final int changed;
    public final int defaults;

    /**
     * maxLines, minLines and flags are three adjacent ints passed positionally in constructor
     * order, so a swap here still compiles.
     */
    public TextListLambda(Modifier modifier, String text, int maxLines, int minLines, int flags, List items, long color, TextStyle textStyle, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.flags = flags;
        this.items = items;
        this.color = color;
        this.textStyle = textStyle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // changed with bit 1 set goes through v_2.Y, and defaults passes raw. With changed 2 and
        // defaults 0, the callee receives v_2.Y(3) and 0.
        int changedInstance = v_2.Y(this.changed | 1);
        StyledTextKt.StyledText(this.modifier, this.text, this.maxLines, this.minLines, this.flags, this.items, this.color, this.textStyle, composer, changedInstance, this.defaults);
        return Unit.INSTANCE;
    }
}
