/*
 * Turns the folder items sheet's UI callbacks into one no-argument function, with actionId picking
 * the behaviour. Each call acts on the sheet's view model and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui;

import events.FolderItemsIntent.CloseSheetIntent;
import events.FolderItemsIntent.ConfirmIntent;
import events.FolderItemsIntent.DismissIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FolderItemsActionCallback implements Function0 {
    /**
     * Picks the branch in invoke: 0 clears the pending update, 1 closes the sheet, 2 dismisses and
     * 3 confirms. Any other value also dismisses.
     */
    public final int actionId;
    public final FolderItemsBottomSheet sheet;

    public FolderItemsActionCallback(FolderItemsBottomSheet folderItemsBottomSheet, int i) {
        this.actionId = i;
        this.sheet = folderItemsBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // Unlike the other branches, this one sends no intent through handleEvent; it sets
                // pendingUpdate to null directly.
                this.sheet.getViewModel().pendingUpdate.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.sheet.getViewModel().handleEvent(CloseSheetIntent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.sheet.getViewModel().handleEvent(DismissIntent.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.sheet.getViewModel().handleEvent(ConfirmIntent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.sheet.getViewModel().handleEvent(DismissIntent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
