/*
 * Turns a stored action index into an event for the sheet's view model when the Kotlin lambda is
 * invoked.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.viewPin.ui;

import viewpin.BackEvent;
import viewpin.CloseEvent;
import viewpin.RegeneratePinEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Forwards a bottom sheet action, chosen by index, to the view model.
public final class ViewPinActionCallback implements Function0 {
  public final int action;

  public final ViewPinBottomSheet sheet;

  public ViewPinActionCallback(ViewPinBottomSheet sheet, int action) {
    this.action = action;
    this.sheet = sheet;
  }

  @Override
  public final Object invoke() {
    // Index 0 sends a close event and 1 regenerates the PIN; any other value, such as 2 or -1,
    // sends the back event.
    switch (action) {
      case 0:
        sheet.getViewModel().handleEvent(CloseEvent.INSTANCE);
        return Unit.INSTANCE;
      case 1:
        sheet.getViewModel().handleEvent(RegeneratePinEvent.INSTANCE);
        return Unit.INSTANCE;
      default:
        sheet.getViewModel().handleEvent(BackEvent.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
