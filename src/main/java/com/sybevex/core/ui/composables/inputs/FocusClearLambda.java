package com.sybevex.core.ui.composables.inputs;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every kind, unknown values included, makes the same focusManager.b() call. kind never alters the
 * behaviour, and a null focusManager throws NullPointerException.
 */
public final class FocusClearLambda implements Function0 {
    public final int kind;
    public final FocusRequester focusManager;

    public FocusClearLambda(FocusRequester focusManager, int kind) {
        this.kind = kind;
        this.focusManager = focusManager;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                focusManager.requestFocus();
                return Unit.INSTANCE;
            case 1:
                focusManager.requestFocus();
                return Unit.INSTANCE;
            case 2:
                focusManager.requestFocus();
                return Unit.INSTANCE;
            case 3:
                focusManager.requestFocus();
                return Unit.INSTANCE;
            default:
                focusManager.requestFocus();
                return Unit.INSTANCE;
        }
    }
}
