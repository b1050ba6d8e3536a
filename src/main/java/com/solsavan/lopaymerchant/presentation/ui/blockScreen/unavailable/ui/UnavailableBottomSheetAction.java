package com.solsavan.lopaymerchant.presentation.ui.blockScreen.unavailable.ui;

import nav.state.UnavailableEventA;
import nav.state.UnavailableEventC;
import nav.state.UnavailableEventD;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Forwards one of the sheet's events, chosen by index, to its view model.
 */
public final class UnavailableBottomSheetAction implements Function0 {
    public final int index;
    public final UnavailableBottomSheet sheet;

    /**
     * The index is fixed at construction, so each instance always sends the same event.
     */
    public UnavailableBottomSheetAction(UnavailableBottomSheet sheet, int index) {
        this.index = index;
        this.sheet = sheet;
    }


    @Override
    public final Object invoke() {
        // Index 0 sends event A and 1 sends event C. Any other value, negatives included, falls
        // through to event D.
        switch (index) {
            case 0:
                sheet.getViewModel().handleEffect(UnavailableEventA.INSTANCE);

                break;
            case 1:
                sheet.getViewModel().handleEffect(UnavailableEventC.INSTANCE);

                break;
            default:
                sheet.getViewModel().handleEffect(UnavailableEventD.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
