/*
 * Restart lambda holding the 21 value arguments of TextComposables.CustomInputField plus four
 * bookkeeping ints. invoke forwards every value field in constructor order, then the composer,
 * three changed values rebuilt through v_2.Y, and defaults as stored.
 */
package com.sybevex.core.ui.composables.text;

import app.analytics.events.TextKey;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final String label;
    public final boolean enabled;
    public final String placeholder;
    public final int minLines;
    public final boolean readOnly;
    public final boolean singleLine;
    public final TextKey visualTransformation;
    public final VisualTransformation keyboardOptions;
    public final FocusRequester focusRequester;
    public final TextStyle textStyle;
    public final long color;
    public final String supportingText;
    public final int maxLines;
    /**
     * flags and changed travel as ordinary positional ints among the value arguments, unlike
     * changedA, changedB and changedC, which go through v_2.Y first.
     */
    public final int flags;
    public final KeyboardActions keyboardActions;
    public final int changed;
    public final boolean isError;
    public final Function1 onValueChange;
    public final Function1 onFocus;
    /**
     * These fill the callee's slots after the composer, and defaults is forwarded raw.
     */
    public final int changedA;
    public final int changedB;
    public final int changedC;
    public final int defaults;

    /**
     * The order must follow the callee exactly. Many neighbours share a type (text, label and
     * placeholder; the Strings and ints further on; onValueChange and onFocus), so a swap compiles
     * without error.
     */
    public TextFieldLambda(Modifier modifier, String text, String label, boolean enabled, String placeholder, int minLines, boolean readOnly, boolean singleLine, TextKey visualTransformation, VisualTransformation keyboardOptions, FocusRequester focusRequester, TextStyle textStyle, long color, String supportingText, int maxLines, int flags, KeyboardActions keyboardActions, int changed, boolean isError, Function1 onValueChange, Function1 onFocus, int changedA, int changedB, int changedC, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.label = label;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.minLines = minLines;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.focusRequester = focusRequester;
        this.textStyle = textStyle;
        this.color = color;
        this.supportingText = supportingText;
        this.maxLines = maxLines;
        this.flags = flags;
        this.keyboardActions = keyboardActions;
        this.changed = changed;
        this.isError = isError;
        this.onValueChange = onValueChange;
        this.onFocus = onFocus;
        this.changedA = changedA;
        this.changedB = changedB;
        this.changedC = changedC;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only changedA gets bit 1 set, and changedB and changedC pass through v_2.Y unchanged.
        // Example: changedA 0, changedB 16 and changedC 4 become v_2.Y(1), v_2.Y(16) and v_2.Y(4).
        int changedInstance = androidx.compose.runtime.v_2.Y(this.changedA | 1);
        int changedInstance2 = androidx.compose.runtime.v_2.Y(this.changedB);
        int changedInstance3 = androidx.compose.runtime.v_2.Y(this.changedC);
        TextComposables.CustomInputField(this.modifier, this.text, this.label, this.enabled, this.placeholder, this.minLines, this.readOnly, this.singleLine, this.visualTransformation, this.keyboardOptions, this.focusRequester, this.textStyle, this.color, this.supportingText, this.maxLines, this.flags, this.keyboardActions, this.changed, this.isError, this.onValueChange, this.onFocus, composer, changedInstance, changedInstance2, changedInstance3, this.defaults);
        return Unit.INSTANCE;
    }
}
