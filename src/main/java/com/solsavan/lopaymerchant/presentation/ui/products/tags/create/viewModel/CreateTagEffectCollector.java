/*
 * Flow collector for CreateTagViewModel that passes each ResultResponse to
 * BaseViewModel.handleResult along with two CreateTagActionHandler callbacks. The index picks the
 * pair: 0 uses handlers 1 and 2, and any other value uses 3 and 4.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CreateTagEffectCollector implements FlowCollector {
    public final int index;
    public final CreateTagViewModel viewModel;

    public CreateTagEffectCollector(CreateTagViewModel createTagViewModel, int i) {
        this.index = i;
        this.viewModel = createTagViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // emit returns Unit immediately without suspending; a value that is not a ResultResponse
        // makes the cast throw ClassCastException.
        switch (this.index) {
            case 0:
                ResultResponse it = (ResultResponse) obj;
                CreateTagViewModel createTagViewModel = this.viewModel;
                BaseViewModel.handleResult(createTagViewModel, it, new CreateTagActionHandler(createTagViewModel, 1), new CreateTagActionHandler(createTagViewModel, 2));
                return Unit.INSTANCE;
            default:
                ResultResponse it2 = (ResultResponse) obj;
                CreateTagViewModel createTagViewModel2 = this.viewModel;
                BaseViewModel.handleResult(createTagViewModel2, it2, new CreateTagActionHandler(createTagViewModel2, 3), new CreateTagActionHandler(createTagViewModel2, 4));
                return Unit.INSTANCE;
        }
    }
}
