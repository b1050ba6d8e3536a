/*
 * A no-argument callback bound to one TapToPayTermsBottomSheet that forwards one terms choice to
 * the sheet's view model; the kind given at construction fixes which choice, so one class can back
 * several buttons.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.tapToPayTerms.ui;

import app.selrivo.AcceptTermsEvent;
import app.selrivo.DeclineTermsEvent;
import app.selrivo.OpenTermsEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TapToPayTermsSheetChoiceAction implements Function0<Unit> {
  public final int kind;

  public final TapToPayTermsBottomSheet sheet;

  public TapToPayTermsSheetChoiceAction(TapToPayTermsBottomSheet sheet, int kind) {
    this.kind = kind;
    this.sheet = sheet;
  }

  // Sends the event chosen by kind to the sheet's view model.
  @Override
  public final Unit invoke() {
    switch (kind) {
      // Kind 0 accepts and kind 1 opens the terms.
      case 0:
        sheet.getViewModel().onEvent(AcceptTermsEvent.INSTANCE);
        return Unit.INSTANCE;
      case 1:
        sheet.getViewModel().onEvent(OpenTermsEvent.INSTANCE);
        return Unit.INSTANCE;
      // Every other kind, including negative values, declines.
      default:
        sheet.getViewModel().onEvent(DeclineTermsEvent.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
