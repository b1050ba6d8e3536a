/*
 * Receives result responses from coroutine flows in the manage-member view model and passes each
 * one to BaseViewModel.handleResult with a pair of ManageMemberActionHandler callbacks. The kind
 * given at construction picks the pair, so one collector class serves two flows.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.manage.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ManageMemberResultCollector implements FlowCollector {
    public final int kind;
    public final ManageMemberViewModel viewModel;

    public ManageMemberResultCollector(ManageMemberViewModel manageMemberViewModel, int i) {
        this.kind = i;
        this.viewModel = manageMemberViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        ManageMemberViewModel manageMemberViewModel = this.viewModel;
        // Kind 0 pairs handlers 2 and 3, and any other kind pairs handlers 4 and 5. Both handlers
        // are built anew on every emission and bound to the same view model. The cast to
        // ResultResponse throws if the flow emits any other type.
        switch (i) {
            case 0:
                ResultResponse resultResponse = (ResultResponse) obj;
                BaseViewModel.handleResult(manageMemberViewModel, resultResponse, new ManageMemberActionHandler(manageMemberViewModel, 2), new ManageMemberActionHandler(manageMemberViewModel, 3));
                // Unit is returned directly, so emit finishes without suspending.
                return Unit.INSTANCE;
            default:
                ResultResponse resultResponse2 = (ResultResponse) obj;
                BaseViewModel.handleResult(manageMemberViewModel, resultResponse2, new ManageMemberActionHandler(manageMemberViewModel, 4), new ManageMemberActionHandler(manageMemberViewModel, 5));
                return Unit.INSTANCE;
        }
    }
}
