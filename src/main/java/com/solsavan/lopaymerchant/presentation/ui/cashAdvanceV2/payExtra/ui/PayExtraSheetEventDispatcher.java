/*
 * Turns a no-argument Kotlin callback into one of two view-model events for
 * PayExtraAdvanceBottomSheet, selected by the index fixed at construction. Each call looks up the
 * sheet's view model afresh and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.payExtra.ui;

import app.dialogs.CloseClicked;
import app.dialogs.ShowPaymentEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PayExtraSheetEventDispatcher implements Function0 {
  public final int index;
  public final PayExtraAdvanceBottomSheet sheet;

  public PayExtraSheetEventDispatcher(PayExtraAdvanceBottomSheet sheet, int index) {
    this.index = index;
    this.sheet = sheet;
  }

  @Override
  public final Object invoke() {
    // Index 0 sends CloseClicked; every other value, including negatives, falls to
    // ShowPaymentEvent.
    switch (index) {
      case 0:
        this.sheet.getViewModel().onEvent(CloseClicked.INSTANCE);
        return Unit.INSTANCE;
      default:
        this.sheet.getViewModel().onEvent(ShowPaymentEvent.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
