package com.solsavan.lopaymerchant.presentation.ui.businessSetup.category.viewModel;

import businesscategory.BusinessCategoryState;

import com.solsavan.core.base.BaseState;
import com.solsavan.core.base.Failure;
import com.solsavan.core.base.Success;
import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.utils.extensions.OthersKt;
import com.solsavan.core.viewModel.BaseViewModel;

import app.runnables.CategoryComparator;
import app.error.ErrorSource;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects category load results and turns them into view model state; each emission must be a
 * ResultResponse or the cast fails.
 */
public final class CategoryStateCollector implements FlowCollector {
    public final BusinessCategoryViewModel viewModel;

    public CategoryStateCollector(BusinessCategoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        ResultResponse result = (ResultResponse) o;
        BusinessCategoryViewModel model = viewModel;

        // On success the current state is re-emitted first, then the category list is replaced
        // with the sorted data, and only then does search query collection start, so searches run
        // against the new list.
        if (result instanceof Success) {
            model.emitState(BusinessCategoryViewModel.currentState());
            OthersKt.replaceListContents(model.categories, CollectionsKt.sortedWith((Iterable) result.getData(), new CategoryComparator(8)));
            BusinessCategoryViewModel$collectSearchQuery$1 action = new BusinessCategoryViewModel$collectSearchQuery$1(model, null);
            // The search collector is started here, so it only runs after a successful load; a
            // failure never starts it.
            BaseViewModel.triggerActionWithoutLoading$default(model, model.dispatcher, null, false, action, 6);
        } else if (result instanceof Failure) {
            BusinessCategoryState state = BusinessCategoryViewModel.currentState();
            BusinessCategoryState errorState = BusinessCategoryViewModel.currentState();
            ErrorSource errorSource = result.getError();
            BaseState updatedBase = BaseState.failure(errorSource);
            // On failure the current state is kept, with only its base state replaced by a failure
            // carrying the error source.
            model.emitState(BusinessCategoryState.copy(state, null, updatedBase, 1));
        }
        // Any other result type falls through and emits nothing.
        return Unit.INSTANCE;
    }
}
