/*
 * Clears or resets input through a one-argument callback, with kind choosing what is sent: an
 * empty string, false, or an empty TextFieldValue.
 */
package com.sybevex.core.ui.composables.inputs;

import androidx.compose.ui.text.E_2;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextFieldCallbackLambda implements Function0 {
    public final int kind;
    public final Function1 onValueChange;

    public TextFieldCallbackLambda(Function1 onValueChange, int kind) {
        this.kind = kind;
        this.onValueChange = onValueChange;
    }

    @Override
    public Object invoke() {
        // Only kinds 1 and 2 check for null. Kinds 0 and 3 and all other values call onValueChange
        // directly, so a null callback throws NullPointerException in those branches.
        switch (this.kind) {
            case 0:
                onValueChange.invoke("");
                return Unit.INSTANCE;
            case 1:
                Function1 callback1 = this.onValueChange;
                if (callback1 != null) {
                    // Sends Boolean false rather than text; this compiles because the callback is
                    // a raw Function1.
                    callback1.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 2:
                Function1 callback2 = this.onValueChange;
                if (callback2 != null) {
                    callback2.invoke("");
                }
                return Unit.INSTANCE;
            case 3:
                // Builds a TextFieldValue from the arguments "", 0 and 0, so the callback receives
                // a value object rather than a plain string.
                TextFieldValue value = E_2.value("", 0, 0);
                onValueChange.invoke(value);
                return Unit.INSTANCE;
            default:
                onValueChange.invoke("");
                return Unit.INSTANCE;
        }
    }
}
