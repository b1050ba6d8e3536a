package com.solsavan.lopaymerchant.presentation.ui.terms.ui;

import app.terms.Initial;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Forwards a bottom sheet action to the view model; every index accepts the terms.
public final class TermsActionCallback implements Function0 {
  public final int action;

  public final TermsBottomSheet sheet;

  public TermsActionCallback(TermsBottomSheet sheet, int action) {
    this.action = action;
    this.sheet = sheet;
  }

  @Override
  public final Object invoke() {
    // Both branches send Initial, which resets the sheet and closes it.
    switch (action) {
      case 0:
        // The view model is read when the action fires, not at construction.
        sheet.getViewModel().onEvent(Initial.INSTANCE);
        return Unit.INSTANCE;
      default:
        sheet.getViewModel().onEvent(Initial.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
