/*
 * Collects one of two flows for the cash advance list view model, and the variant chosen at
 * construction decides which. Variant 0 watches socket events and starts a reload of the advance
 * list on a working capital status update. Any other variant passes each emitted ResultResponse to
 * handleResponse along with two CashAdvancesResultCallback objects, numbered 0 and 1.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvance.list.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;
import com.domain.domain.model.socket.SocketEventState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SocketEventCollector implements FlowCollector {
    public final int variant;
    public final AdvanceListViewModel viewModel;

    @Override
    public final Object emit(Object t, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // Reload the advances when the working capital status changes
                if (t instanceof SocketEventState.WorkingCapitalStatusUpdated) {
                    // Each matching event builds a fresh request block bound to this view model
                    // and runs it through launchRequest with the view model's loading flow; other
                    // event types are dropped.
                    AdvanceListViewModel$getCashAdvancesList$1 block = new AdvanceListViewModel$getCashAdvancesList$1(this.viewModel, null);
                    BaseViewModel.launchRequest(this.viewModel, this.viewModel.loadingFlow, null, false, block, 6);
                }
                return Unit.INSTANCE;
            default:
                // The cast assumes this variant only collects ResultResponse values; any other
                // value fails here with a ClassCastException.
                BaseViewModel.handleResponse(this.viewModel, (ResultResponse) t, new CashAdvancesResultCallback(this.viewModel, 0), new CashAdvancesResultCallback(this.viewModel, 1));
                return Unit.INSTANCE;
        }
    }

    public SocketEventCollector(AdvanceListViewModel advanceListViewModel, int i) {
        this.variant = i;
        this.viewModel = advanceListViewModel;
    }
}
