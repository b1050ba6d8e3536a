/*
 * Restart lambda that captures every argument of SignatureComponents.ComposeSignature and, when
 * invoked, forwards them in constructor order with the given composer.
 */
package com.sybevex.core.ui.composables.signature;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SignatureFieldLambda implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final String hint;
    public final float width;
    public final long color;
    public final long textColor;
    public final long borderColor;
    public final Function1 onValueChange;
    public final Function0 onClick;
    public final int flags;

    /**
     * The order follows the callee's positional order. color, textColor and borderColor are three
     * adjacent longs and label and hint two adjacent Strings, so a swap still compiles and only
     * shows up as wrong output.
     */
    public SignatureFieldLambda(Modifier modifier, String label, String hint, float width, long color, long textColor, long borderColor, Function1 onValueChange, Function0 onClick, int flags) {
        this.modifier = modifier;
        this.label = label;
        this.hint = hint;
        this.width = width;
        this.color = color;
        this.textColor = textColor;
        this.borderColor = borderColor;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only the captured flags, with bit 1 set and passed through v_2.Y, reach the callee.
        // changedArg is unboxed and then ignored.
        int changedInstance = v_2.Y(this.flags | 1);
        Function1 function1 = this.onValueChange;
        Function0 function0 = this.onClick;
        SignatureComponents.ComposeSignature(this.modifier, this.label, this.hint, this.width, this.color, this.textColor, this.borderColor, function1, function0, composer, changedInstance);
        return Unit.INSTANCE;
    }
}
