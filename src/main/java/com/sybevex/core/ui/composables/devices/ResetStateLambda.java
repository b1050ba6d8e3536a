/*
 * Clears a boolean MutableState: invoking it writes false to the held state and returns Unit.
 */
package com.sybevex.core.ui.composables.devices;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateLambda implements Function0 {
    public final int kind;
    public final MutableState state;

    public ResetStateLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        Object t;
        // Both branches write false, so kind never changes the outcome. Any int is accepted,
        // including values with no case of their own.
        switch (this.kind) {
            case 0:
                Boolean b0 = Boolean.FALSE;
                this.state.setValue(b0);
                t = Unit.INSTANCE;
                break;
            default:
                Boolean b1 = Boolean.FALSE;
                this.state.setValue(b1);
                t = Unit.INSTANCE;
                break;
        }

        return t;
    }
}
