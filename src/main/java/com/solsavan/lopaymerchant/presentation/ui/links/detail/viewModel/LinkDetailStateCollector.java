/*
 * Collects result responses from a flow for the link-detail view model. Each emission goes to the
 * base view model's result handler, together with two state-updater callbacks built with codes 1
 * and 2. The method completes at once with Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.links.detail.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class LinkDetailStateCollector implements FlowCollector {
    public final LinkDetailViewModel viewModel;

    public LinkDetailStateCollector(LinkDetailViewModel linkDetailViewModel) {
        this.viewModel = linkDetailViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        ResultResponse result = (ResultResponse) obj;
        LinkDetailViewModel linkDetailViewModel = this.viewModel;
        BaseViewModel.handleResult(linkDetailViewModel, result, new LinkDetailStateUpdater(linkDetailViewModel, 1), new LinkDetailStateUpdater(linkDetailViewModel, 2));
        return Unit.INSTANCE;
    }
}
