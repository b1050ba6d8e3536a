/*
 * Captures the arguments for TextComposables.DrawnText and replays that call when invoked with a
 * Composer. invoke checks that its second argument is a non-null Integer, sets bit 0 of the single
 * flag word before passing it through v_2.Y, and returns Unit.INSTANCE.
 */
package com.sybevex.core.ui.composables.text;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-invokes {@link TextComposables#DrawnText} with the captured arguments.
 */
public final class TextStyleContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.text.g_2 textRange;
    public final androidx.compose.ui.text.style.TextAlign textAlign;
    public final TextStyle style;
    public final TextStyle placeholderStyle;
    public final long letterSpacing;
    public final int changedFlags;

    public TextStyleContentLambda(androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.g_2 textRange,
            androidx.compose.ui.text.style.TextAlign textAlign, TextStyle style, TextStyle placeholderStyle,
            long letterSpacing, int changedFlags) {
        this.modifier = modifier;
        this.textRange = textRange;
        this.textAlign = textAlign;
        this.style = style;
        this.placeholderStyle = placeholderStyle;
        this.letterSpacing = letterSpacing;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
        ((Integer) b).getClass();
        // Bit 0 is forced on, so changedFlags 2 becomes 3 and 3 stays 3.
        int _y = androidx.compose.runtime.v_2.Y(changedFlags | 1);
        // The locals only copy placeholderStyle and letterSpacing; DrawnText receives the same
        // values the fields hold.
        TextStyle ph = placeholderStyle;
        long ls = letterSpacing;
        TextComposables.DrawnText(modifier, textRange, textAlign, style, ph, ls, composer, _y);
        return Unit.INSTANCE;
    }
}
