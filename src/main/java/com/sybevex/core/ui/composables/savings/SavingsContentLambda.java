/*
 * Restart lambda for one of two savings composables. It holds the modifier, params and flags and
 * replays the call with the composer it is given. When kind is 0, invoke calls
 * ComposeUiHelpers.SavingsRows; for any other kind it calls SavingsCard with the same arguments.
 */
package com.sybevex.core.ui.composables.savings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SavingsContentLambda implements Function2 {
    // selects which composable this restart lambda recomposes
    public final int kind;
    public final Modifier modifier;
    public final ReferralsCardData params;
    public final int flags;

    public SavingsContentLambda(Modifier modifier, ReferralsCardData params, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.params = params;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The captured flags get bit 1 set and pass through v_2.Y. changedArg is unboxed
                // and then dropped, so flags 4 reach the callee as v_2.Y(5) whatever the runtime
                // passes.
                int changedInstance = v_2.Y(this.flags | 1);
                ComposeUiHelpers.SavingsRows(this.modifier, this.params, composer, changedInstance);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changedInstance2 = v_2.Y(this.flags | 1);
                ComposeUiHelpers.SavingsCard(this.modifier, this.params, composer2, changedInstance2);
                return Unit.INSTANCE;
        }
    }
}
