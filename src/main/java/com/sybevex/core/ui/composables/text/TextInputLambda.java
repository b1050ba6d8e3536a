/*
 * Restart lambda that keeps the arguments of TextComposables.validatedInput, including a
 * StandardInputData and the current string value, and re-invokes it with the composer it is given.
 */
package com.sybevex.core.ui.composables.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;

import com.sybevex.core.ui.composables.inputs.StandardInputData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextInputLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final String placeholder;
    public final StandardInputData inputState;
    public final String value;
    public final int changed;
    public final int defaults;

    /**
     * enabled and readOnly are adjacent booleans, and placeholder and value are both Strings, so
     * the order must follow the callee's positional order.
     */
    public TextInputLambda(Modifier modifier, boolean enabled, boolean readOnly, String placeholder, StandardInputData inputState, String value, int changed, int defaults) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.placeholder = placeholder;
        this.inputState = inputState;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // changed gets bit 1 set and passes through v_2.Y, defaults is forwarded as stored, and
        // changedArg is unboxed but not used.
        int changedInstance = v_2.Y(this.changed | 1);
        TextComposables.validatedInput(this.modifier, this.enabled, this.readOnly, this.placeholder, this.inputState, this.value, composer, changedInstance, this.defaults);
        return Unit.INSTANCE;
    }
}
