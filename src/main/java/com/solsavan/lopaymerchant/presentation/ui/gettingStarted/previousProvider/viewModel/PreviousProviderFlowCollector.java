/*
 * Collects ResultResponse values from a flow and passes each one to BaseViewModel.handleResult on
 * the held view model, together with two PreviousProviderReducer callbacks built over that same
 * view model. The kind given at construction picks which reducer pair is used, and every emission
 * returns Unit without suspending.
 */
package com.solsavan.lopaymerchant.presentation.ui.gettingStarted.previousProvider.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PreviousProviderFlowCollector implements FlowCollector {
    // Selects which pair of result callbacks is handed to the view model.
    public final int kind;
    public final PreviousProviderViewModel viewModel;

    public PreviousProviderFlowCollector(PreviousProviderViewModel previousProviderViewModel, int i) {
        this.kind = i;
        this.viewModel = previousProviderViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Kind 0 pairs reducers 0 and 1; any other value, negatives included, falls to the default
        // branch with reducers 2 and 3. The emitted value must be a ResultResponse, or the cast
        // throws ClassCastException before handleResult runs.
        int i = this.kind;
        PreviousProviderViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                ResultResponse it = (ResultResponse) obj;
                BaseViewModel.handleResult(viewModel, it, new PreviousProviderReducer(viewModel, 0), new PreviousProviderReducer(viewModel, 1));
                return Unit.INSTANCE;
            default:
                ResultResponse it2 = (ResultResponse) obj;
                BaseViewModel.handleResult(viewModel, it2, new PreviousProviderReducer(viewModel, 2), new PreviousProviderReducer(viewModel, 3));
                return Unit.INSTANCE;
        }
    }
}
