/*
 * Opens or closes a menu flag: it writes the new boolean to the held MutableState and then reports
 * the same value to the owner's onMenuPresented callback.
 */
package com.sybevex.core.ui.composables.home;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeToggleLambda implements Function0 {
    public final int kind;
    public final AddHomeTileData owner;
    public final MutableState state;

    public HomeToggleLambda(AddHomeTileData owner, MutableState state, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // kind 0 sets true and any other value sets false. The state is written before the
        // callback runs, so it already holds the value when the callback is told.
        switch (this.kind) {
            case 0:
                Boolean b0 = Boolean.TRUE;
                this.state.setValue(b0);
                this.owner.getOnMenuPresented().invoke(b0);
                return Unit.INSTANCE;
            default:
                Boolean b1 = Boolean.FALSE;
                this.state.setValue(b1);
                this.owner.getOnMenuPresented().invoke(b1);
                return Unit.INSTANCE;
        }
    }
}
