/*
 * Wraps the description sheet and a mode as a no-argument callback that passes a primary or
 * secondary screen action to the sheet's view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.description.ui;

import app.ui.action.ScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CartDescAction implements Function0 {
  public final int mode;
  public final CartDescBottomSheet sheet;

  public CartDescAction(CartDescBottomSheet sheet, int mode) {
    this.mode = mode;
    this.sheet = sheet;
  }

  @Override
  public final Object invoke() {
    switch (mode) {
      case 0:
        sheet.getViewModel().onAction(ScreenState.primary);
        return Unit.INSTANCE;
      case 1:
        sheet.getViewModel().onAction(ScreenState.secondary);
        return Unit.INSTANCE;
      // Only mode 1 selects the secondary action; every other mode, including 0, sends primary.
      default:
        sheet.getViewModel().onAction(ScreenState.primary);
        return Unit.INSTANCE;
    }
  }
}
