/*
 * Steps a shared counter by one each time it is invoked and passes the result to onCountChanged.
 * The mode given at construction sets the direction.
 */
package com.sybevex.core.ui.composables.pos;

import androidx.compose.runtime.J0_2;
import androidx.compose.runtime.d0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CounterStepAction implements Function0 {
    public final int mode;
    public final Function1 onCountChanged;
    public final d0_2 countState;

    public CounterStepAction(Function1 onCountChanged,
            d0_2 countState, int mode) {
        this.mode = mode;
        this.onCountChanged = onCountChanged;
        this.countState = countState;
    }

    @Override
    public final Object invoke() {
        // Mode 0 decrements the count (never below zero); any other mode increments it.
        switch (this.mode) {
            case 0: {
                J0_2 state = (J0_2) this.countState;
                // When q() returns 0, s is not called and onCountChanged does not run. When it
                // returns 3, s receives 2 and the value q() then returns is reported.
                if (state.q() > 0) {
                    state.s(state.q() - 1);
                    Integer count = state.q();
                    this.onCountChanged.invoke(count);
                }
                return Unit.INSTANCE;
            }
            default: {
                J0_2 state = (J0_2) this.countState;
                // No upper bound is checked. The reported value is read back through q() after s
                // runs, not computed locally.
                state.s(state.q() + 1);
                Integer count = state.q();
                this.onCountChanged.invoke(count);
                return Unit.INSTANCE;
            }
        }
    }
}
