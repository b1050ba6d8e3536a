/*
 * Collects a flow of results for a ReportInfoViewModel, passing each one into BaseViewModel's
 * shared result handling.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.info.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ReportInfoFlowCollector implements FlowCollector {
    
    public final ReportInfoViewModel viewModel;
    
    public ReportInfoFlowCollector(
    ReportInfoViewModel viewModel
) {
        this.viewModel = viewModel;
    }
    
    /**
     * Hands each emitted result to the view model together with its two callbacks.
     */
    @Override
    public final Object emit(
    Object value,
    Continuation continuation) {
        // Assumes the flow emits only ResultResponse values; any other value fails this cast
        // before the view model is reached.
        ResultResponse response = (ResultResponse) value;
        ReportInfoViewModel viewModel = this.viewModel;
        // The two callbacks target the same view model and differ only in their kind, 0 and 4.
        BaseViewModel.handleResult(viewModel, response, new ReportInfoCallback(viewModel, 0), new ReportInfoCallback(viewModel, 4));
        // Returning Unit directly means emit completes without suspending.
        return Unit.INSTANCE;
    }
}
