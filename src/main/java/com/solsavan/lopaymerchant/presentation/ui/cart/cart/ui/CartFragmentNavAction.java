/*
 * Wraps a fragment and a mode as a no-argument callback that sends a back, retry or close event to
 * the fragment's view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.cart.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import cartevents.BackEvent;
import cartevents.CloseEvent;
import cartevents.RetryEvent;

// Sends the cart event selected by mode to the view model.
public final class CartFragmentNavAction implements Function0 {
  public final int mode;
  public final CartFragment fragment;

  public CartFragmentNavAction(CartFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    switch (mode) {
      case 0:
        fragment.getViewModel().onEvent(BackEvent.INSTANCE);
        return Unit.INSTANCE;
      case 1:
        fragment.getViewModel().onEvent(RetryEvent.INSTANCE);
        return Unit.INSTANCE;
      // Every mode except 0 and 1 sends the close event, so an out-of-range mode still closes
      // rather than failing.
      default:
        fragment.getViewModel().onEvent(CloseEvent.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
