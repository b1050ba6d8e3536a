/*
 * Feeds each result emitted by a flow into UpdateProfileViewModel's shared result handling,
 * pairing it with two ProfileResultMapper callbacks built for the same view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.profile.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class UpdateProfileStateCollector implements FlowCollector {
    public final UpdateProfileViewModel viewModel;

    public UpdateProfileStateCollector(UpdateProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Every emitted value must be a ResultResponse; anything else fails here with a
        // ClassCastException.
        ResultResponse resultResponse = (ResultResponse) obj;
        UpdateProfileViewModel updateProfileViewModel = this.viewModel;
        // New mappers with ids 4 and 0 are built for each emission, and the call runs straight
        // through, so emit returns Unit without suspending.
        BaseViewModel.handleResult(updateProfileViewModel, resultResponse, new ProfileResultMapper(updateProfileViewModel, 4), new ProfileResultMapper(updateProfileViewModel, 0));
        return Unit.INSTANCE;
    }
}
