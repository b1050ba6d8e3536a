package com.solsavan.lopaymerchant.presentation.ui.blockScreen.unavailable.ui;

import unavailable.OnBackClicked;
import unavailable.OnPrimaryCtaClicked;
import unavailable.OnSecondaryCtaClicked;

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
        // Index 0 goes back, 1 is the primary button. Any other value, negatives included, is the
        // secondary button.
        switch (index) {
            case 0:
                sheet.getViewModel().onEvent(OnBackClicked.INSTANCE);

                break;
            case 1:
                sheet.getViewModel().onEvent(OnPrimaryCtaClicked.INSTANCE);

                break;
            default:
                sheet.getViewModel().onEvent(OnSecondaryCtaClicked.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
