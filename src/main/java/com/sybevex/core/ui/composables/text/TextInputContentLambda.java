/*
 * Captures the arguments for TextComposables.SearchInputField and replays that call when invoked
 * with a Composer. invoke casts its first argument to Composer, sets bit 0 of changedFlags and
 * passes it through v_2.Y, and hands changedFlags2 to SearchInputField exactly as captured. The
 * result is always Unit.INSTANCE.
 */
package com.sybevex.core.ui.composables.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-invokes {@link TextComposables#SearchInputField} with the captured arguments.
 */
public final class TextInputContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final String hint;
    public final boolean enabled;
    public final int minLines;
    public final int maxLines;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final int imeAction;
    public final Function1 onTextChanged;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * The parameters are stored without checks; their order mirrors the argument order used in
     * invoke.
     */
    public TextInputContentLambda(androidx.compose.ui.Modifier modifier, String text, String hint,
            boolean enabled, int minLines, int maxLines,
            androidx.compose.ui.focus.FocusRequester focusRequester, int imeAction,
            Function1 onTextChanged, int changedFlags,
            int changedFlags2) {
        this.modifier = modifier;
        this.text = text;
        this.hint = hint;
        this.enabled = enabled;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.focusRequester = focusRequester;
        this.imeAction = imeAction;
        this.onTextChanged = onTextChanged;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * A null or non-Integer second argument fails the cast and throws before SearchInputField is
     * called.
     */
    @Override
    public final Object invoke(Object a, Object b) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
        ((Integer) b).intValue();
        // For example changedFlags 4 becomes 5 before v_2.Y.
        int _y1 = androidx.compose.runtime.v_2.Y(changedFlags | 1);
        // changedFlags2 goes straight through here, unlike TextFieldContentLambda, which also
        // routes its second word through v_2.Y.
        TextComposables.SearchInputField(modifier, text, hint, enabled,
                minLines, maxLines, focusRequester, imeAction,
                onTextChanged, composer, _y1, changedFlags2);
        return Unit.INSTANCE;
    }
}
