package com.solsavan.lopaymerchant.presentation.ui.products.options.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import options.BackClicked;
import options.DoneClicked;

/**
 * Index 1 goes on with the chosen sets (DoneClicked) or, with none, opens a new one (BackClicked,
 * as the create button does). Every other index only opens a new one.
 */
public final class OptionSetListCallback implements Function0 {
  public final int index;
  public final OptionSetListFragment fragment;
  public OptionSetListCallback(final OptionSetListFragment fragment, final int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      default:
        this.fragment.getViewModel().sendEvent(BackClicked.INSTANCE);
        return Unit.INSTANCE;
      case 1:
        final OptionSetListFragment fragment = this.fragment;
        // Done is never sent for an empty list of option sets. An empty list opens a new set
        // instead.
        if (!fragment.getViewModel().getOptionSets().isEmpty()) {
          fragment.getViewModel().sendEvent(DoneClicked.INSTANCE);
        } else {
          fragment.getViewModel().sendEvent(BackClicked.INSTANCE);
        }
        return Unit.INSTANCE;
    }
  }
}
