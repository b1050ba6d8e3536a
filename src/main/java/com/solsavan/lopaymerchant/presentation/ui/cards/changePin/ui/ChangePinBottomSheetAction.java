/*
 * Gives the change-PIN bottom sheet a no-argument callback that tells its view model which sheet
 * state is about to be entered, chosen by the constructor id.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.changePin.ui;

import changepin.ChangePinSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChangePinBottomSheetAction implements Function0 {
    // Selects which action this function performs
    public final int $classId;
    public final ChangePinBottomSheet this$0;

    public ChangePinBottomSheetAction(ChangePinBottomSheet changePinBottomSheet, int i) {
        this.$classId = i;
        this.this$0 = changePinBottomSheet;
    }

    @Override
    public final Object invoke() {
        // Only id 1 passes SECONDARY; id 0 and every other value, for example 2 or -1, pass
        // PRIMARY.
        switch (this.$classId) {
            case 0:
                this.this$0.getViewModel().onBeforeStateChange(ChangePinSheetState.PRIMARY);
                return Unit.INSTANCE;
            case 1:
                this.this$0.getViewModel().onBeforeStateChange(ChangePinSheetState.SECONDARY);
                return Unit.INSTANCE;
            default:
                this.this$0.getViewModel().onBeforeStateChange(ChangePinSheetState.PRIMARY);
                return Unit.INSTANCE;
        }
    }
}
