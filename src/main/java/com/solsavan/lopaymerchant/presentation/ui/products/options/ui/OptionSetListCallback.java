package com.solsavan.lopaymerchant.presentation.ui.products.options.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import options.OptionsLoadAction;
import options.OptionsSaveAction;

/**
 * Index 1 saves or reloads depending on the list. Every other index only sends the load action.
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
        this.fragment.getViewModel().sendEvent(OptionsLoadAction.INSTANCE);
        return Unit.INSTANCE;
      case 1:
        final OptionSetListFragment fragment = this.fragment;
        // Save is never sent for an empty list of option sets. An empty list triggers a reload
        // instead.
        if (!fragment.getViewModel().optionSets.isEmpty()) {
          fragment.getViewModel().sendEvent(OptionsSaveAction.INSTANCE);
        } else {
          fragment.getViewModel().sendEvent(OptionsLoadAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }
  }
}
