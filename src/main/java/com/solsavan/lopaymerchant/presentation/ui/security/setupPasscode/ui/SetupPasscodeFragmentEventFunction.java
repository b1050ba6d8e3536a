/*
 * Sends ClosePressed to the fragment's view model when caseId is 0 and CancelSetup for every other
 * value, so 1 and, say, 7 behave alike; each call returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui;

import passcode.CancelSetup;
import passcode.ClosePressed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetupPasscodeFragmentEventFunction implements Function0 {
  public final int caseId;

  public final SetupPasscodeFragment fragment;

  public SetupPasscodeFragmentEventFunction(SetupPasscodeFragment setupPasscodeFragment, int i) {
    this.caseId = i;
    this.fragment = setupPasscodeFragment;
  }

  @Override
  public final Object invoke() {
    switch (this.caseId) {
      case 0:
        fragment.getViewModel().onEvent(ClosePressed.INSTANCE);
        return Unit.INSTANCE;
      case 1:
        fragment.getViewModel().onEvent(CancelSetup.INSTANCE);
        return Unit.INSTANCE;
      // Any caseId other than 0 and 1 lands here and repeats the case 1 event.
      default:
        fragment.getViewModel().onEvent(CancelSetup.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
