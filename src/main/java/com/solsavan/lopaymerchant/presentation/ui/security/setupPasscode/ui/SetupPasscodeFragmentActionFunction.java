/*
 * Forwards a UI callback to the fragment's view model as a passcode event chosen by caseId: 0
 * sends ForgotPasscode, 1 SubmitPasscode, any other value BackPressed; each call returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui;

import passcode.BackPressed;
import passcode.ForgotPasscode;
import passcode.SubmitPasscode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetupPasscodeFragmentActionFunction implements Function0 {
  public final int caseId;

  public final SetupPasscodeFragment fragment;

  public SetupPasscodeFragmentActionFunction(SetupPasscodeFragment setupPasscodeFragment, int i) {
    this.caseId = i;
    this.fragment = setupPasscodeFragment;
  }

  @Override
  public final Object invoke() {
    switch (this.caseId) {
      case 0:
        // The view model is fetched on every call, not at construction, so the event reaches
        // whatever the fragment returns when the callback fires.
        fragment.getViewModel().onEvent(ForgotPasscode.INSTANCE);
        return Unit.INSTANCE;
      case 1:
        fragment.getViewModel().onEvent(SubmitPasscode.INSTANCE);
        return Unit.INSTANCE;
      default:
        fragment.getViewModel().onEvent(BackPressed.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
