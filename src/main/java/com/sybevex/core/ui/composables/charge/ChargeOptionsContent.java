/*
 * Stores every argument of a SmartSelectionButton call, including the option, the localisation
 * service and two callbacks, so the call can be repeated later from a Composer. invoke ignores its
 * Integer argument apart from a null check and rebuilds the flags from the stored value.
 */
package com.sybevex.core.ui.composables.charge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;

import com.solsavan.core.enums.SmartSelectionOptions;
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.SmartSelectionButtonKt;
import com.domain.data.local.LocalisationService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Function taking a Composer that calls SmartSelectionButton again with the values captured at
 * construction.
 */
public final class ChargeOptionsContent implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    /**
     * The three booleans are passed by position as enabled, selected, visible, and because all are
     * boolean, swapped arguments still type-check.
     */
    public final boolean visible;
    public final float weight;
    public final SmartSelectionOptions option;
    public final LocalisationService localisation;
    /**
     * onSelect and onDismiss are both Function0 and are passed on in this order.
     */
    public final Function0 onSelect;
    public final Function0 onDismiss;
    public final int changedFlags;

    public ChargeOptionsContent(Modifier modifier, boolean enabled, boolean selected, boolean visible, float weight, SmartSelectionOptions option, LocalisationService localisation, Function0 onSelect, Function0 onDismiss, int changedFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.visible = visible;
        this.weight = weight;
        this.option = option;
        this.localisation = localisation;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets the lowest bit of the stored flags and passes the result through v_2.Y as
        // SmartSelectionButton's last argument.
        int flags = v_2.Y(this.changedFlags | 1);
        Function0 selectCallback = this.onSelect;
        Function0 dismissCallback = this.onDismiss;
        SmartSelectionButtonKt.SmartSelectionButton(this.modifier, this.enabled, this.selected, this.visible, this.weight, this.option, this.localisation, selectCallback, dismissCallback, composer, flags);
        return Unit.INSTANCE;
    }
}
