/*
 * Feeds variant-generation results into VariantsViewModel. A success refreshes its variant lists
 * and schedules setupUIList; a failure republishes the current state with an error.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.variants.viewModel;

import app.variants.VariantsState;

import com.solsavan.core.base.BaseState;
import com.solsavan.core.base.ResultResponse.Failure;
import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.base.ResultResponse.Success;
import com.solsavan.core.utils.extensions.OthersKt;
import com.solsavan.core.viewModel.BaseViewModel;
import com.domain.domain.model.pos.GenerateVariantsDomainModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class VariantsFlowCollector implements FlowCollector {
    public final VariantsViewModel viewModel;

    public VariantsFlowCollector(VariantsViewModel variantsViewModel) {
        this.viewModel = variantsViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object o, Continuation continuation) {
        ResultResponse it = (ResultResponse) o;
        VariantsViewModel variantsViewModel = this.viewModel;
        if (it instanceof Success) {
            // On success the payload is cast to GenerateVariantsDomainModel, and its variants are
            // passed with the view model's variants list to replaceListContents.
            OthersKt.replaceListContents(variantsViewModel.variants, ((GenerateVariantsDomainModel) it.getData()).getVariants());
            // Appends the current entries of variants to initialVariants without clearing that
            // list first.
            variantsViewModel.initialVariants.addAll(variantsViewModel.variants);
            // setupUIList is scheduled only after both lists have been updated, so it sees the new
            // entries.
            variantsViewModel.triggerActionWithoutLoading(variantsViewModel.dispatcher, null, false, variantsViewModel::setupUIList);
        } else if (it instanceof Failure) {
            // Keep the first two state fields, only replace the error state
            VariantsState current = variantsViewModel.getCurrentState(); variantsViewModel.emitState(current.copy(current.getAction(), current.getNavigation(), BaseState.Companion.failure(it.getError())));
        }
        // Responses that are neither Success nor Failure leave the view model untouched, and emit
        // returns at once without suspending.
        return Unit.INSTANCE;
    }
}
