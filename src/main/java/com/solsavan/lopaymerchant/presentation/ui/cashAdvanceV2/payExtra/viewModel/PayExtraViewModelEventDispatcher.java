/*
 * Turns a no-argument Kotlin callback into one of three events sent straight to a
 * PayExtraAdvanceViewModel, selected by the index fixed at construction. The same class serves
 * several UI actions, with one instance for each index.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.payExtra.viewModel;

import app.dialogs.ConfirmClicked;
import app.dialogs.EditAmountClicked;
import app.dialogs.EditAmountEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PayExtraViewModelEventDispatcher implements Function0 {
  public final int index;
  public final PayExtraAdvanceViewModel viewModel;

  public PayExtraViewModelEventDispatcher(PayExtraAdvanceViewModel viewModel, int index) {
    this.index = index;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    // Index 0 sends EditAmountClicked and 1 sends ConfirmClicked; any other value, for example 2
    // or -1, sends EditAmountEvent.
    switch (this.index) {
      case 0:
        this.viewModel.onEvent(EditAmountClicked.INSTANCE);
        return Unit.INSTANCE;
      case 1:
        this.viewModel.onEvent(ConfirmClicked.INSTANCE);
        return Unit.INSTANCE;
      default:
        this.viewModel.onEvent(EditAmountEvent.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
