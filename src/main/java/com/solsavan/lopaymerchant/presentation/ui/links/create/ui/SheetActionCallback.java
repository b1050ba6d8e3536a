/*
 * A Kotlin no-argument callback that forwards a sheet action code to the CreateLinkBottomSheet
 * view model as an event and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.links.create.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import cardsetup.ConfirmEvent;
import cardsetup.CreateLinkDismissEvent;

public final class SheetActionCallback implements Function0 {
    /**
     * The action code is fixed at construction: 1 sends ConfirmEvent, while 0 and any other value
     * send CreateLinkDismissEvent.
     */
    public final int action;
    public final CreateLinkBottomSheet sheet;

    public SheetActionCallback(CreateLinkBottomSheet createLinkBottomSheet, int action) {
        this.action = action;
        this.sheet = createLinkBottomSheet;
    }

    @Override
    public final Object invoke() {
        // Action 1 confirms; every other action dismisses.
        switch (action) {
            case 0:
                sheet.getViewModel().onEvent(CreateLinkDismissEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                sheet.getViewModel().onEvent(ConfirmEvent.INSTANCE);
                return Unit.INSTANCE;
            // Unknown codes, such as 7, land here and dismiss just like 0.
            default:
                sheet.getViewModel().onEvent(CreateLinkDismissEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
