/*
 * Holds a full argument set for TextComposables.InputField and replays it each time it is invoked
 * with a Composer. The constructor stores twenty-two values into final fields, and invoke casts
 * its first argument to Composer, derives two flag words through v_2.Y, then calls InputField with
 * the stored values, the composer and those flag words. The fields never change after
 * construction, so repeated invocations pass InputField the same arguments each time.
 */
package com.sybevex.core.ui.composables.text;

import androidx.compose.ui.text.TextStyle;

import com.solsavan.core.base.UIRowType;

import app.analytics.events.TextKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-invokes {@link TextComposables#InputField} with the captured arguments.
 */
public final class TextFieldContentLambda implements Function2 {
    /**
     * All fields are stored exactly as given, with no null or range checks, so every value reaches
     * InputField as it was captured.
     */
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final String hint;
    public final int maxLines;
    public final UIRowType keyboardType;
    public final androidx.compose.ui.graphics.x_2 color;
    public final androidx.compose.ui.text.input.TextFieldValue visualTransformation;
    public final boolean enabled;
    public final androidx.compose.ui.text.font.FontWeight fontFamily;
    public final TextKey interactionSource;
    public final TextStyle textStyle;
    public final long backgroundColor;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final String label;
    public final int minLines;
    public final int maxHeight;
    public final androidx.compose.foundation.text.KeyboardActions cursorState;
    public final int imeAction;
    public final Function1 onTextChanged;
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Third flag word; unlike changedFlags and changedFlags2 it is handed to InputField without
     * going through v_2.Y.
     */
    public final int flags;

    /**
     * Parameter order here is the order invoke uses when calling InputField, so adding or moving a
     * parameter means updating both places together.
     */
    public TextFieldContentLambda(androidx.compose.ui.Modifier modifier, String text, String hint, int maxLines,
            UIRowType keyboardType, androidx.compose.ui.graphics.x_2 color,
            androidx.compose.ui.text.input.TextFieldValue visualTransformation,
            boolean enabled, androidx.compose.ui.text.font.FontWeight fontFamily, TextKey interactionSource,
            TextStyle textStyle, long backgroundColor, androidx.compose.ui.focus.FocusRequester focusRequester, String label,
            int minLines, int maxHeight, androidx.compose.foundation.text.KeyboardActions cursorState, int imeAction,
            Function1 onTextChanged, int changedFlags,
            int changedFlags2, int flags) {
        this.modifier = modifier;
        this.text = text;
        this.hint = hint;
        this.maxLines = maxLines;
        this.keyboardType = keyboardType;
        this.color = color;
        this.visualTransformation = visualTransformation;
        this.enabled = enabled;
        this.fontFamily = fontFamily;
        this.interactionSource = interactionSource;
        this.textStyle = textStyle;
        this.backgroundColor = backgroundColor;
        this.focusRequester = focusRequester;
        this.label = label;
        this.minLines = minLines;
        this.maxHeight = maxHeight;
        this.cursorState = cursorState;
        this.imeAction = imeAction;
        this.onTextChanged = onTextChanged;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.flags = flags;
    }

    /**
     * The second argument is cast to Integer and its value discarded, so a null or non-Integer
     * second argument throws before InputField runs.
     */
    @Override
    public final Object invoke(Object a, Object b) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
        ((Integer) b).intValue();
        // Bit 0 is forced on in the first flag word before v_2.Y sees it; for example changedFlags
        // 6 becomes 7, while 7 stays 7.
        int _y1 = androidx.compose.runtime.v_2.Y(changedFlags | 1);
        // The second flag word reaches v_2.Y as captured, with no bit forced on.
        int _y2 = androidx.compose.runtime.v_2.Y(changedFlags2);
        int flags = this.flags;
        // The captured fields are passed in constructor order, with the composer inserted after
        // onTextChanged. This order must match InputField's parameter list.
        TextComposables.InputField(modifier, text, hint, maxLines, keyboardType,
                color, visualTransformation, enabled, fontFamily, interactionSource,
                textStyle, backgroundColor, focusRequester, label,
                minLines, maxHeight, cursorState, imeAction,
                onTextChanged, composer, _y1, _y2, flags);
        // The Function2 result is always Unit.INSTANCE, whatever InputField did.
        return Unit.INSTANCE;
    }
}
