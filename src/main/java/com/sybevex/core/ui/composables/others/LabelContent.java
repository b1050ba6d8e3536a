/*
 * Replays TitleWithSubtitle with a captured modifier, font size, line height, text and bold flag.
 * The label constructor argument is stored as text; only one change word is carried, and it is
 * passed with bit 0 set through v_2.Y.
 */
package com.sybevex.core.ui.composables.others;

public final class LabelContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float fontSize;
    /**
     * A long rather than a float, passed third to TitleWithSubtitle, right after fontSize.
     */
    public final long lineHeight;
    public final java.lang.String text;
    public final boolean bold;
    public final int changed;

    public LabelContent(androidx.compose.ui.Modifier modifier, float fontSize, long lineHeight, java.lang.String label, boolean bold, int changed) {
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.text = label;
        this.bold = bold;
        this.changed = changed;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object object, java.lang.Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((java.lang.Integer) object2).intValue();
        int flags = androidx.compose.runtime.v_2.Y(this.changed | 1);
        java.lang.String str = this.text;
        boolean bold = this.bold;
        com.sybevex.core.ui.composables.others.SybeVexComposables.TitleWithSubtitle(this.modifier, this.fontSize, this.lineHeight, str, bold, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
