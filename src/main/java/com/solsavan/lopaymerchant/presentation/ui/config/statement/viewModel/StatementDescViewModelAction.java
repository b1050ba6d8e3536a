/*
 * A no-argument callback bound to one StatementDescViewModel, with an int kind fixed at
 * construction choosing its behaviour. Kind 0 sends an open event, but only while the view model's
 * isEnabled flag is true; kind 1 and every other kind record a descriptor-update failure with the
 * tracker. Each branch returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.statement.viewModel;

import app.analytics.events.DescriptorUpdateFailedEvent;
import app.statement.OpenEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StatementDescViewModelAction implements Function0 {
  public final int kind;

  public final StatementDescViewModel viewModel;

  public StatementDescViewModelAction(StatementDescViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  // Kind 0 opens only while enabled; the other kinds track the failure.
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        {
          StatementDescViewModel viewModel = this.viewModel;
          // The cast unboxes the flag, so isEnabled must hold a non-null Boolean here; false makes
          // this call do nothing.
          if ((Boolean) viewModel.isEnabled.getValue()) {
            viewModel.onEvent(OpenEvent.INSTANCE);
          }
          return Unit.INSTANCE;
        }
      case 1:
        this.viewModel.tracker.track(DescriptorUpdateFailedEvent.INSTANCE);
        return Unit.INSTANCE;
      // Kinds outside 0 and 1 also track the failure.
      default:
        this.viewModel.tracker.track(DescriptorUpdateFailedEvent.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
