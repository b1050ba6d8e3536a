/*
 * Turns a UI callback on the bottom sheet into a passcode event for its view model, picked by
 * caseId: 0 BackPressed, 1 ForgotPasscode, 2 SubmitPasscode, any other value BackPressed; each
 * call returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui;

import passcode.BackPressed;
import passcode.ForgotPasscode;
import passcode.SubmitPasscode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetupPasscodeSheetActionFunction implements Function0 {
  public final int caseId;

  public final SetupPasscodeBottomSheet sheet;

  public SetupPasscodeSheetActionFunction(SetupPasscodeBottomSheet setupPasscodeBottomSheet, int i) {
    this.caseId = i;
    this.sheet = setupPasscodeBottomSheet;
  }

  @Override
  public final Object invoke() {
    // The view model is looked up on each call, so the event goes to whichever one the sheet
    // returns when the callback fires.
    switch (this.caseId) {
      case 0:
        sheet.getViewModel().onEvent(BackPressed.INSTANCE);
        return Unit.INSTANCE;
      case 1:
        sheet.getViewModel().onEvent(ForgotPasscode.INSTANCE);
        return Unit.INSTANCE;
      case 2:
        sheet.getViewModel().onEvent(SubmitPasscode.INSTANCE);
        return Unit.INSTANCE;
      default:
        sheet.getViewModel().onEvent(BackPressed.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
