/*
 * Sends ClosePressed to the sheet's view model for caseId 0 and SubmitPasscode for every other
 * value, so 1 and 3 act the same; each call returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui;

import passcode.ClosePressed;
import passcode.SubmitPasscode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetupPasscodeSheetEventFunction implements Function0 {
  public final int caseId;

  public final SetupPasscodeBottomSheet sheet;

  public SetupPasscodeSheetEventFunction(SetupPasscodeBottomSheet setupPasscodeBottomSheet, int i) {
    this.caseId = i;
    this.sheet = setupPasscodeBottomSheet;
  }

  @Override
  public final Object invoke() {
    switch (this.caseId) {
      case 0:
        sheet.getViewModel().onEvent(ClosePressed.INSTANCE);
        return Unit.INSTANCE;
      case 1:
        sheet.getViewModel().onEvent(SubmitPasscode.INSTANCE);
        return Unit.INSTANCE;
      // Catches every caseId other than 0 and 1 and sends the same event as case 1.
      default:
        sheet.getViewModel().onEvent(SubmitPasscode.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
