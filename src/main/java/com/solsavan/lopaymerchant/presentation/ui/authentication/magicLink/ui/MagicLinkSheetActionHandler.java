/*
 * Zero-argument callback that sends one fixed event to the sheet's view model: mode 0 sends
 * GoBack, mode 1 sends ResendOtp, and any other value sends DismissEvent. The mode is set at
 * construction, so each instance always sends the same event and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.magicLink.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.login.DismissEvent;
import app.login.GoBack;
import app.login.ResendOtp;

public final class MagicLinkSheetActionHandler implements Function0 {
    public final int mode;
    public final MagicLinkBottomSheet sheet;

    public MagicLinkSheetActionHandler(MagicLinkBottomSheet sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.sheet.getViewModel().onEvent(GoBack.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.sheet.getViewModel().onEvent(ResendOtp.INSTANCE);
                return Unit.INSTANCE;
            // Any mode other than 0 or 1, including a negative one, ends up here.
            default:
                this.sheet.getViewModel().onEvent(DismissEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
