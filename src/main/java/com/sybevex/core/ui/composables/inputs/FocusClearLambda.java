package com.sybevex.core.ui.composables.inputs;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every kind, unknown values included, clears the focus the same way (the field lets go of it and
 * the keyboard closes). kind never alters the behaviour, and a null focusManager throws
 * NullPointerException.
 */
public final class FocusClearLambda implements Function0 {
    public final int kind;
    public final FocusManager focusManager;

    public FocusClearLambda(FocusManager focusManager, int kind) {
        this.kind = kind;
        this.focusManager = focusManager;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                focusManager.clearFocus(false);
                return Unit.INSTANCE;
            case 1:
                focusManager.clearFocus(false);
                return Unit.INSTANCE;
            case 2:
                focusManager.clearFocus(false);
                return Unit.INSTANCE;
            case 3:
                focusManager.clearFocus(false);
                return Unit.INSTANCE;
            default:
                focusManager.clearFocus(false);
                return Unit.INSTANCE;
        }
    }
}
