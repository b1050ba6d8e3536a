/*
 * Holds the arguments of one SelectableChips call and repeats that call when invoked with a
 * Composer, returning Unit.
 */
package com.sybevex.core.ui.composables.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountTypeButtonContent implements Function2 {
    public final boolean enabled;
    public final long color;
    public final List items;
    public final Function0 onClick;
    public final Function1 onChange;
    /**
     * invoke sets the lowest bit with | 1 before passing these flags through v_2.Y to
     * SelectableChips.
     */
    public final int changedFlags;

    public AccountTypeButtonContent(boolean enabled, long color, List items, Function0 onClick, Function1 onChange, int changedFlags) {
        this.enabled = enabled;
        this.color = color;
        this.items = items;
        this.onClick = onClick;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer argument is null-checked via getClass and otherwise unused, so only the
        // stored fields shape the call.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int flags = v_2.Y(this.changedFlags | 1);
        Function0 clickCallback = this.onClick;
        Function1 changeCallback = this.onChange;
        // Fields go in constructor order, with the Composer and derived flags last.
        com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeComposables.SelectableChips(this.enabled, this.color, this.items, clickCallback, changeCallback, composer, flags);
        return Unit.INSTANCE;
    }
}
