/*
 * Collects cart results from a flow and hands each one to the base view model's result handling.
 * It passes a load handler carrying the loading and error flags and a state mapper for the cart.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.cart.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CartViewModelStateEmitter implements FlowCollector {

  public final CartViewModel viewModel;

  public final boolean showLoading;

  public final boolean showError;

  public CartViewModelStateEmitter(CartViewModel viewModel, boolean showLoading, boolean showError) {
    this.viewModel = viewModel;
    this.showLoading = showLoading;
    this.showError = showError;
  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
    // Any emitted value that is not a ResultResponse fails this cast.
    ResultResponse data = (ResultResponse) value;
    BaseViewModel.handleResult(viewModel, data, new CartLoadHandler(viewModel, showLoading, showError), new CartStateMapper(viewModel, 2));
    return Unit.INSTANCE;
  }
}
