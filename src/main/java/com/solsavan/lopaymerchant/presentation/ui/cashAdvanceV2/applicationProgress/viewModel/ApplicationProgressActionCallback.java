/*
 * Turns a fixed action index into a progress screen event sent to the view model when the callback
 * is invoked. Indices 0 to 3 all send the refresh action, 4 sends the navigate action and any
 * other value, negative or above 4, sends the default action.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.applicationProgress.viewModel;

import progress.ApplicationProgressDefaultAction;
import progress.ApplicationProgressNavigateAction;
import progress.ApplicationProgressRefreshAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ApplicationProgressActionCallback implements Function0 {
  /**
   * Chosen at construction and never changed; for example an index of 2 gives a refresh and 7
   * falls through to the default action.
   */
  public final int actionIndex;
  public final ApplicationProgressViewModel viewModel;

  public ApplicationProgressActionCallback(ApplicationProgressViewModel viewModel, int i) {
    this.actionIndex = i;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    switch (actionIndex) {
      case 0: {
        viewModel.onEvent(ApplicationProgressRefreshAction.INSTANCE);
        // Returning Unit.INSTANCE satisfies the Function0 contract for callers that expect a Unit
        // result.
        return Unit.INSTANCE;
      }
      case 1: {
        viewModel.onEvent(ApplicationProgressRefreshAction.INSTANCE);
        return Unit.INSTANCE;
      }
      case 2: {
        viewModel.onEvent(ApplicationProgressRefreshAction.INSTANCE);
        return Unit.INSTANCE;
      }
      case 3: {
        viewModel.onEvent(ApplicationProgressRefreshAction.INSTANCE);
        return Unit.INSTANCE;
      }
      case 4: {
        viewModel.onEvent(ApplicationProgressNavigateAction.INSTANCE);
        return Unit.INSTANCE;
      }
      default: {
        viewModel.onEvent(ApplicationProgressDefaultAction.INSTANCE);
        return Unit.INSTANCE;
      }
    }
  }
}
