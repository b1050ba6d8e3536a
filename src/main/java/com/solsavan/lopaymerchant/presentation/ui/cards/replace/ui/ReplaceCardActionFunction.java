/*
 * Wraps a ReplaceCardFragment as a no-argument Kotlin callback for the replace dialog: caseIndex 0
 * sends CancelReplaceRequest to the view model, and any other index sends ConfirmReplaceRequest;
 * both return Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.replace.ui;

import action.CancelReplaceRequest;
import action.ConfirmReplaceRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReplaceCardActionFunction implements Function0 {
  public final int caseIndex;

  public final ReplaceCardFragment fragment;

  public ReplaceCardActionFunction(ReplaceCardFragment replaceCardFragment, int i) {
    this.caseIndex = i;
    this.fragment = replaceCardFragment;
  }

  @Override
  public final Object invoke() {
    // Only 0 cancels, so index 1, 5 or -1 all confirm.
    switch (this.caseIndex) {
      case 0:
        this.fragment.getViewModel().onEvent(CancelReplaceRequest.INSTANCE);
        return Unit.INSTANCE;
      default:
        this.fragment.getViewModel().onEvent(ConfirmReplaceRequest.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
