/*
 * Turns the folder name sheet's UI callbacks into one no-argument function, with actionId choosing
 * which intent goes to the sheet's view model. invoke returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui;

import events.FolderItemsIntent.CancelIntent;
import events.FolderItemsIntent.DismissIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FolderNameActionCallback implements Function0 {
    /**
     * 0 sends a dismiss intent and 1 sends a cancel intent. Every other value falls back to
     * dismiss, the same as 0.
     */
    public final int actionId;
    public final FolderNameBottomSheet sheet;

    public FolderNameActionCallback(FolderNameBottomSheet folderNameBottomSheet, int i) {
        this.actionId = i;
        this.sheet = folderNameBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                this.sheet.getViewModel().handleEvent(DismissIntent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.sheet.getViewModel().handleEvent(CancelIntent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.sheet.getViewModel().handleEvent(DismissIntent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
