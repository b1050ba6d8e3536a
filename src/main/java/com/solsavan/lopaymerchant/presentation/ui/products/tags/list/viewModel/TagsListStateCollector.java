/*
 * Collects ResultResponse values from a flow and passes each to the tags list view model's shared
 * result handling.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.tags.list.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class TagsListStateCollector implements FlowCollector {
    public final TagsListViewModel viewModel;

    public TagsListStateCollector(TagsListViewModel tagsListViewModel) {
        this.viewModel = tagsListViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        ResultResponse resultResponse = (ResultResponse) value;
        // Each value is cast to ResultResponse, so any other type throws ClassCastException; the
        // two handlers differ only by id, 0 and 1.
        BaseViewModel.handleResult(this.viewModel, resultResponse, new TagsListResultHandler(this.viewModel, 0), new TagsListResultHandler(this.viewModel, 1));
        return Unit.INSTANCE;
    }
}
