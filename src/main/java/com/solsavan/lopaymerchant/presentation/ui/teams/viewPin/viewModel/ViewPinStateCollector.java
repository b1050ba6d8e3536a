/*
 * Collects ResultResponse values from a flow and passes each one to BaseViewModel.handleResult for
 * the view-PIN view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.viewPin.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Hands each collected result to the view model together with its two result handlers.
public final class ViewPinStateCollector implements FlowCollector {
  public final ViewPinViewModel viewModel;

  public ViewPinStateCollector(ViewPinViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
    ResultResponse resultResponse = (ResultResponse) value;
    ViewPinViewModel viewModel = this.viewModel;
    // Creates two fresh PinResultHandler objects for each value, tagged 0 and 1, and both share
    // this view model; emit returns Unit at once, so it never suspends the flow.
    BaseViewModel.handleResult(
        viewModel,
        resultResponse,
        new PinResultHandler(viewModel, 0),
        new PinResultHandler(viewModel, 1));
    return Unit.INSTANCE;
  }
}
