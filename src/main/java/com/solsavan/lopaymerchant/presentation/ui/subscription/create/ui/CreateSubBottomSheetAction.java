/*
 * A no-argument callback that sends either a dismiss or a retry action, chosen by id, to a
 * CreateSubBottomSheet's view model, then returns Unit.INSTANCE.
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription.create.ui;

import createsub.DismissAction;
import createsub.RetryAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreateSubBottomSheetAction implements Function0 {
    public final int id;
    public final CreateSubBottomSheet sheet;

    public CreateSubBottomSheetAction(CreateSubBottomSheet sheet, int id) {
        this.id = id;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                // getViewModel is called at invoke time rather than at construction, so the view
                // model the sheet holds at that moment receives the action.
                sheet.getViewModel().sendAction(DismissAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                sheet.getViewModel().sendAction(RetryAction.INSTANCE);
                return Unit.INSTANCE;
            // Any id other than 0 or 1 also dismisses, so case 0 and the default act the same way.
            default:
                sheet.getViewModel().sendAction(DismissAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
