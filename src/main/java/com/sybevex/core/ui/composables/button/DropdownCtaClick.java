/*
 * Handles a click on one side of a dropdown button: kind 0 serves the primary side and any other
 * kind the secondary side. If the model's dropdownCTA names that side, the shared MutableState is
 * set to true. Otherwise that side's click callback from the model runs.
 */
package com.sybevex.core.ui.composables.button;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DropdownCtaClick implements Function0 {
    public final int kind;
    public final ButtonViewDropdownModel state;
    /**
     * Shared with the caller, and this class only ever sets it to true.
     */
    public final MutableState visibility;

    public DropdownCtaClick(ButtonViewDropdownModel state, MutableState visibility, int kind) {
        this.kind = kind;
        this.state = state;
        this.visibility = visibility;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                ButtonViewDropdownModel state = this.state;
                MutableState visibility = this.visibility;
                if (state.dropdownCTA == DropdownCTA.Primary) {
                    visibility.setValue(true);
                } else {
                    Function0 onPrimary = state.onPrimaryClick;
                    if (onPrimary != null) {
                        onPrimary.invoke();
                    }
                }
                return Unit.INSTANCE;
            default:
                ButtonViewDropdownModel state2 = this.state;
                MutableState visibility2 = this.visibility;
                if (state2.dropdownCTA == DropdownCTA.Secondary) {
                    visibility2.setValue(true);
                } else {
                    Function0 onSecondary = state2.onSecondaryClick;
                    if (onSecondary != null) {
                        onSecondary.invoke();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
