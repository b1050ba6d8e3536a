/*
 * A no-argument callback bound to one StatementDescBottomSheet; the kind fixed at construction
 * decides which event it forwards to the sheet's view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.statement.ui;

import app.statement.ConfirmEvent;
import app.statement.DismissEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StatementDescSheetAction implements Function0<Unit> {
  public final int kind;

  public final StatementDescBottomSheet sheet;

  public StatementDescSheetAction(StatementDescBottomSheet sheet, int kind) {
    this.kind = kind;
    this.sheet = sheet;
  }

  // Sends the event chosen by kind to the sheet's view model.
  @Override
  public final Unit invoke() {
    switch (kind) {
      case 0:
        sheet.getViewModel().onEvent(DismissEvent.INSTANCE);
        return Unit.INSTANCE;
      case 1:
        sheet.getViewModel().onEvent(ConfirmEvent.INSTANCE);
        return Unit.INSTANCE;
      // Any kind other than 0 or 1, for example 5, dismisses just like kind 0.
      default:
        sheet.getViewModel().onEvent(DismissEvent.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
