/*
 * Turns a sheet button tap into a view-model event. Index 0 sends SheetPrimaryAction, and any
 * other index sends SheetSecondaryAction.
 */
package com.solsavan.lopaymerchant.presentation.ui.upsell.ui;

import app.card2.SheetPrimaryAction;
import app.card2.SheetSecondaryAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpsellSheetCallback implements Function0 {
    public final int index;
    public final UpsellBottomSheet sheet;

    public UpsellSheetCallback(UpsellBottomSheet upsellBottomSheet, int i) {
        this.index = i;
        this.sheet = upsellBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The view model is looked up through the sheet on each call rather than stored at
                // construction.
                this.sheet.getViewModel().onEvent(SheetPrimaryAction.INSTANCE);
                break;
            default:
                this.sheet.getViewModel().onEvent(SheetSecondaryAction.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
