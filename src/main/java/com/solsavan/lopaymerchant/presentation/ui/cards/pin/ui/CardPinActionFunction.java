/*
 * Wraps a CardPinBottomSheet as a no-argument Kotlin callback that, whatever caseIndex it was
 * built with, sends PinRequest.CLOSE to the sheet's view model and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.pin.ui;

import com.solsavan.lopaymerchant.presentation.ui.cards.pin.viewModel.CardPinViewModel;

import app.pin.PinRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardPinActionFunction implements Function0 {
  /**
   * Picks the branch in invoke, so one class can stand for several callbacks.
   */
  public final int caseIndex;

  public final CardPinBottomSheet sheet;

  public CardPinActionFunction(CardPinBottomSheet sheet, int i) {
    this.caseIndex = i;
    this.sheet = sheet;
  }

  @Override
  public final Object invoke() {
    switch (this.caseIndex) {
      case 0:
        this.sheet.getViewModel().handleEvent(PinRequest.CLOSE);
        return Unit.INSTANCE;
      default:
        this.sheet.getViewModel().handleEvent(PinRequest.CLOSE);
        return Unit.INSTANCE;
    }
  }
}
