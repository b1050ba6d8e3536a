/*
 * Collects values from a flow and reacts only to cash advance socket events.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.applicationProgress.viewModel;

import com.domain.domain.model.cashAdvance.AdvanceResponseDomainModel;
import com.domain.domain.model.socket.SocketEventState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Refreshes the view model whenever a cash advance socket event arrives.
public final class ApplicationProgressEventCollector implements FlowCollector {
  public final ApplicationProgressViewModel viewModel;

  public ApplicationProgressEventCollector(ApplicationProgressViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
    // Other event types are ignored but still return Unit, so collection goes on.
    if (value instanceof SocketEventState.CashAdvance){
      AdvanceResponseDomainModel data = ((SocketEventState.CashAdvance)value).getData();
      ApplicationProgressViewModel viewModel = this.viewModel;
      // The new data is stored before initialize runs, so initialize works from the latest advance
      // rather than the previous one.
      viewModel.cashAdvance = data;
      viewModel.initialize();
    }
    return Unit.INSTANCE;
}
}
