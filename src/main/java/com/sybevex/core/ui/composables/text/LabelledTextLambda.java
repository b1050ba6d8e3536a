/*
 * Restart lambda holding the full argument list of TextComposables.LabelSubtitle: two TextStyles,
 * alpha, a line limit, the enabled and readOnly flags, two colours and a click callback. invoke
 * replays that call with the composer it receives.
 */
package com.sybevex.core.ui.composables.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelledTextLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final String label;
    public final String placeholder;
    public final TextStyle textStyle;
    public final TextStyle labelStyle;
    public final float alpha;
    public final int maxLines;
    public final boolean enabled;
    public final boolean readOnly;
    public final long color;
    public final long backgroundColor;
    public final Function0 onClick;
    /**
     * These three ints fill the callee's slots after the composer. changed and defaults are
     * rebuilt through v_2.Y on each invoke, while changedExtra is forwarded as stored.
     */
    public final int changed;
    public final int defaults;
    public final int changedExtra;

    /**
     * The constructor order mirrors the callee's. text, label and placeholder are adjacent
     * Strings, and color and backgroundColor adjacent longs, so a swap compiles without warning.
     */
    public LabelledTextLambda(Modifier modifier, String text, String label, String placeholder, TextStyle textStyle, TextStyle labelStyle, float alpha, int maxLines, boolean enabled, boolean readOnly, long color, long backgroundColor, Function0 onClick, int changed, int defaults, int changedExtra) {
        this.modifier = modifier;
        this.text = text;
        this.label = label;
        this.placeholder = placeholder;
        this.textStyle = textStyle;
        this.labelStyle = labelStyle;
        this.alpha = alpha;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
        this.changedExtra = changedExtra;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only changed gets bit 1 set before v_2.Y, and defaults goes through v_2.Y as it is. With
        // changed 8 and defaults 2, the callee receives v_2.Y(9), v_2.Y(2) and changedExtra.
        int changedInstance = v_2.Y(this.changed | 1);
        int changedInstance2 = v_2.Y(this.defaults);
        TextComposables.LabelSubtitle(this.modifier, this.text, this.label, this.placeholder, this.textStyle, this.labelStyle, this.alpha, this.maxLines, this.enabled, this.readOnly, this.color, this.backgroundColor, this.onClick, composer, changedInstance, changedInstance2, this.changedExtra);
        return Unit.INSTANCE;
    }
}
