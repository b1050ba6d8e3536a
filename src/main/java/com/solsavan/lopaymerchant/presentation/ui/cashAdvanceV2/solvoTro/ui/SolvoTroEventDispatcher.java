/*
 * Turns a no-argument Kotlin callback into a navigation event for the SolvoTroFragment's view
 * model, selected by the index fixed at construction. Each call returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.solvoTro.ui;

import app.ui.state.BackClicked;
import app.ui.state.NextClicked;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SolvoTroEventDispatcher implements Function0 {
  public final int index;
  public final SolvoTroFragment fragment;

  public SolvoTroEventDispatcher(SolvoTroFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    // Index 0 sends NextClicked; any other value sends BackClicked.
    switch (index) {
      case 0:
        this.fragment.getViewModel().onEvent(NextClicked.INSTANCE);
        return Unit.INSTANCE;
      default:
        this.fragment.getViewModel().onEvent(BackClicked.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
