/*
 * Handles results that option-set flows emit into OptionsViewModel, with the constructor index
 * choosing the handling. Index 0 turns a loaded option-set list into UI rows or a failure state.
 * Every other index hands the response to the base view model's result handling.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.options.viewModel;

import app.error.ErrorSource;
import options.OptionsState;

import com.solsavan.core.base.BaseState;
import com.solsavan.core.base.ResultResponse.Failure;
import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.base.ResultResponse.Success;
import com.solsavan.core.viewModel.BaseViewModel;
import com.domain.domain.model.pos.OptionSetDomainModel;
import com.domain.domain.model.pos.OptionSetListDomainModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class OptionsViewModelCollector implements FlowCollector {
  public final int index;
  public final OptionsViewModel viewModel;
  public OptionsViewModelCollector(final OptionsViewModel viewModel, final int index) {
    this.index = index;
    this.viewModel = viewModel;
  }

  @Override
  public final Object emit(final Object value, final Continuation continuation) {
    switch (this.index) {
      case 0: {
        final ResultResponse result = (ResultResponse) value;
        final OptionsViewModel viewModel = this.viewModel;
        // A result that is neither Success nor Failure falls through and changes nothing.
        if (result instanceof Success) {
          // Build the UI list from the loaded option sets
          final List<OptionSetDomainModel> optionSets = ((OptionSetListDomainModel) result.getData()).getOptionSets();
          viewModel.setupUIList(optionSets);
        } else if (result instanceof Failure) {
          // The failure state starts from a fresh initial state, so action and navigation go back
          // to their initial values, not the current ones.
          final OptionsState state = OptionsViewModel.Companion.createInitialState();
          final OptionsState defaultState = OptionsViewModel.Companion.createInitialState();
          final ErrorSource error = result.getError();
          defaultState.getBaseState().getClass();
          viewModel.emitState(state.copy(state.getAction(), state.getNavigation(), BaseState.Companion.failure(error)));
        }
        return Unit.INSTANCE;
      }
      default: {
        final ResultResponse response = (ResultResponse) value;
        final OptionsViewModel viewModel = this.viewModel;
        // Two OptionsViewModelAction callbacks, built with indices 0 and 1, are passed to
        // handleResult along with the response.
        BaseViewModel.handleResult(viewModel, response, new OptionsViewModelAction(viewModel, 0), new OptionsViewModelAction(viewModel, 1));
        return Unit.INSTANCE;
      }
    }
  }
}
