/*
 * Replays BottomSheetHeader with the eight values captured at construction, in constructor order.
 * Only changed gets bit 0 set, through v_2.Y; changed2 is passed on unaltered as the last
 * argument. The composer comes from invoke's first argument, and the second must be an Integer,
 * which is unboxed and ignored.
 */
package com.sybevex.core.ui.composables.others;

public final class OutlinedTextFieldContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final java.lang.String text;
    public final boolean enabled;
    public final boolean singleLine;
    /**
     * Holds a TextAlign value, while keyboardOptions holds an ImageIconData; the two are passed
     * fifth and sixth to BottomSheetHeader.
     */
    public final androidx.compose.ui.text.style.TextAlign textStyle;
    public final com.sybevex.core.ui.composables.others.ImageIconData keyboardOptions;
    /**
     * Both callbacks are Function0 and take no arguments, so no value is passed through them.
     */
    public final kotlin.jvm.functions.Function0 onValueChange;
    public final kotlin.jvm.functions.Function0 onImeAction;
    public final int changed;
    public final int changed2;

    public OutlinedTextFieldContent(androidx.compose.ui.Modifier modifier, java.lang.String text, boolean enabled, boolean singleLine, androidx.compose.ui.text.style.TextAlign textStyle, com.sybevex.core.ui.composables.others.ImageIconData keyboardOptions, kotlin.jvm.functions.Function0 onValueChange, kotlin.jvm.functions.Function0 onImeAction, int changed, int changed2) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.onValueChange = onValueChange;
        this.onImeAction = onImeAction;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object object, java.lang.Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((java.lang.Integer) object2).intValue();
        int flags = androidx.compose.runtime.v_2.Y(this.changed | 1);
        com.sybevex.core.ui.composables.others.SybeVexComposables.BottomSheetHeader(this.modifier, this.text, this.enabled, this.singleLine, this.textStyle, this.keyboardOptions, this.onValueChange, this.onImeAction, composer, flags, this.changed2);
        return kotlin.Unit.INSTANCE;
    }
}
