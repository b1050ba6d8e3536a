/*
 * Turns one fragment and a mode number into a no-argument callback. The callback either forwards a
 * confirm, cancel or dismiss event to the fragment's view model, or calls a card UI helper with
 * the fragment.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.cart.ui;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import cartevents.CancelEvent;
import cartevents.ConfirmEvent;
import cartevents.DismissEvent;

// Runs the cart screen action selected by mode.
public final class CartFragmentAction implements Function0 {
  public final int mode;
  public final CartFragment fragment;

  public CartFragmentAction(CartFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    switch (mode) {
      case 0:
        fragment.getViewModel().onEvent(ConfirmEvent.INSTANCE);
        return Unit.INSTANCE;
      case 1:
        fragment.getViewModel().onEvent(CancelEvent.INSTANCE);
        return Unit.INSTANCE;
      case 2:
        CardUiHelpers.handleFragmentAction(fragment);
        return Unit.INSTANCE;
      case 3:
        CardUiHelpers.handleFragmentAction(fragment);
        return Unit.INSTANCE;
      // Any mode other than 0 to 3 lands here and sends the dismiss event; each branch returns
      // Unit so the object fits a Kotlin () -> Unit slot.
      default:
        fragment.getViewModel().onEvent(DismissEvent.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
