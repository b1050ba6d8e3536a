/*
 * Turns a click into a navigation event for the create-option-set screen. The index passed at
 * construction picks the event, and the event is sent through the fragment's view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.options.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import options.OptionsBackAction;
import options.OptionsCloseAction;

public final class CreateOptionSetCallback implements Function0 {
  public final int index;
  public final CreateOptionSetFragment fragment;
  public CreateOptionSetCallback(final CreateOptionSetFragment fragment, final int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    // Index 0 sends a back action. Any other index falls to default and sends a close action. Both
    // branches return Unit, since Function0 needs a value.
    switch (this.index) {
      default:
        this.fragment.getViewModel().sendEvent(OptionsCloseAction.INSTANCE);
        return Unit.INSTANCE;
      case 0:
        this.fragment.getViewModel().sendEvent(OptionsBackAction.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
