/*
 * Wraps a sheet action as a no-argument Kotlin function: invoking it sends either a close or a
 * retry event to the sheet's view model, chosen by the id given at construction, and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.addressScreen.ui;

import addressscreen.SheetActionClose;
import addressscreen.SheetActionRetry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddressScreenSheetAction implements Function0 {
    public final int actionId;
    public final AddressScreenBottomSheet sheet;

    public AddressScreenSheetAction(AddressScreenBottomSheet addressScreenBottomSheet, int i) {
        this.actionId = i;
        this.sheet = addressScreenBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only id 1 sends SheetActionRetry; id 0 and any other id send SheetActionClose, so an
        // unknown id falls back to closing the sheet.
        switch (this.actionId) {
            case 0:
                this.sheet.getViewModel().onEvent(SheetActionClose.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.sheet.getViewModel().onEvent(SheetActionRetry.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.sheet.getViewModel().onEvent(SheetActionClose.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
