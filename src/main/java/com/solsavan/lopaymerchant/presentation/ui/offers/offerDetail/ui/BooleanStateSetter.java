/*
 * Builds a no-argument callback that, when invoked, changes one shared Compose MutableState
 * according to the action code fixed at construction. Codes 0, 4, 6 and 16 write true, while 1, 2,
 * 3, 5 and any unlisted code write false. Code 7 flips the current value, and 8 to 15 hand the
 * state to ComposeUiHelpers.setVisible, with false for 8 and 10 and true for the rest. Every path
 * returns Unit.INSTANCE, as a Kotlin Function0 that yields Unit must.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.ui;

import androidx.compose.runtime.MutableState;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateSetter implements Function0 {
    /**
     * Selects the branch in invoke; it never changes after construction, so one instance always
     * performs the same write.
     */
    public final int action;
    /**
     * The only place any branch writes to; the setter keeps no value of its own, so the result is
     * visible only through this caller-owned state.
     */
    public final MutableState state;

    public BooleanStateSetter(MutableState state, int action) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                {
                    Boolean value = Boolean.TRUE;
                    this.state.setValue(value);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Boolean value = Boolean.FALSE;
                    this.state.setValue(value);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Boolean value = Boolean.FALSE;
                    this.state.setValue(value);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Boolean value = Boolean.FALSE;
                    this.state.setValue(value);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Boolean value = Boolean.TRUE;
                    this.state.setValue(value);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Boolean value = Boolean.FALSE;
                    this.state.setValue(value);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Boolean value = Boolean.TRUE;
                    this.state.setValue(value);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Reads and then writes the same state, so the flag must already hold a
                    // non-null Boolean, because a null fails when it is unboxed for negation. With
                    // true stored, one call leaves false and a second call restores true.
                    MutableState state = this.state;
                    state.setValue(!(Boolean) state.getValue());
                    return Unit.INSTANCE;
                }
            case 8:
                // Codes 8 to 15 delegate to the helper instead of calling setValue directly,
                // passing false only for 8 and 10.
                ComposeUiHelpers.setVisible(this.state, false);
                return Unit.INSTANCE;
            case 9:
                ComposeUiHelpers.setVisible(this.state, true);
                return Unit.INSTANCE;
            case 10:
                ComposeUiHelpers.setVisible(this.state, false);
                return Unit.INSTANCE;
            case 11:
                ComposeUiHelpers.setVisible(this.state, true);
                return Unit.INSTANCE;
            case 12:
                ComposeUiHelpers.setVisible(this.state, true);
                return Unit.INSTANCE;
            case 13:
                ComposeUiHelpers.setVisible(this.state, true);
                return Unit.INSTANCE;
            case 14:
                ComposeUiHelpers.setVisible(this.state, true);
                return Unit.INSTANCE;
            case 15:
                ComposeUiHelpers.setVisible(this.state, true);
                return Unit.INSTANCE;
            case 16:
                {
                    Boolean value = Boolean.TRUE;
                    this.state.setValue(value);
                    return Unit.INSTANCE;
                }
            // Any code outside 0 to 16, such as -1 or 17, falls here and writes false rather than
            // failing.
            default:
                {
                    Boolean value = Boolean.FALSE;
                    this.state.setValue(value);
                    return Unit.INSTANCE;
                }
        }
    }
}
