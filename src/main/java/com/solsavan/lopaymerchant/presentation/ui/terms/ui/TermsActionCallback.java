package com.solsavan.lopaymerchant.presentation.ui.terms.ui;

import terms.AcceptTerms;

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
    // Both branches send AcceptTerms through handleEffect, as an effect rather than an event.
    switch (action) {
      case 0:
        // The view model is read when the action fires, not at construction.
        sheet.getViewModel().handleEffect(AcceptTerms.INSTANCE);
        return Unit.INSTANCE;
      default:
        sheet.getViewModel().handleEffect(AcceptTerms.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
