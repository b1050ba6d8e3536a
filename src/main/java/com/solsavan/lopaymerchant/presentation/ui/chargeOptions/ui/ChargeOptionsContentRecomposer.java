/*
 * Keeps a bottom sheet, its state and the incoming change flags so that a composition callback can
 * call MainContent again with the same state and whatever Composer it is handed.
 */
package com.solsavan.lopaymerchant.presentation.ui.chargeOptions.ui;

import app.payment.state.ChargeOptionsState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ChargeOptionsContentRecomposer implements Function2 {
    public final ChargeOptionsBottomSheet sheet;
    public final ChargeOptionsState state;
    public final int changed;
    public final /* synthetic */ int action;

    public ChargeOptionsContentRecomposer(ChargeOptionsBottomSheet sheet, ChargeOptionsState state, int changed, int action) {
        this.action = action;
        this.sheet = sheet;
        this.state = state;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.action;
        ((Integer) obj2).intValue();
        int i2 = this.changed;
        ChargeOptionsState chargeOptionsState = this.state;
        ChargeOptionsBottomSheet chargeOptionsBottomSheet = this.sheet;
        // Both branches make the same call, so the action value does not change the result; either
        // way, bit 1 is ORed into changed before v_2.Y builds the flags that are passed on.
        switch (i) {
            case 0:
                // For example, changed 0 becomes 1 and changed 6 becomes 7 before going into
                // v_2.Y.
                int flags = v_2.Y(1 | i2);
                chargeOptionsBottomSheet.MainContent(chargeOptionsState, (Composer) obj, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = v_2.Y(i2 | 1);
                chargeOptionsBottomSheet.MainContent(chargeOptionsState, (Composer) obj, flags2);
                return Unit.INSTANCE;
        }
    }
}
