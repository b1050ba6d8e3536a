/*
 * Collects the results of a category-loading flow into BusinessCategoryViewModel. On success it
 * resets the view state, replaces the model's category list with the returned data sorted by
 * CategoryComparator, and then starts search-query collection. On failure it emits the initial
 * state with its base state set to a failure that carries the error. Any other result type leaves
 * the state unchanged.
 */
package com.solsavan.lopaymerchant.presentation.ui.businessSetup.category.viewModel;

import categorysetup.BusinessCategoryState;

import com.solsavan.core.base.BaseState;
import com.solsavan.core.base.ResultResponse.Failure;
import com.solsavan.core.base.ResultResponse.Success;
import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.utils.extensions.OthersKt;
import com.solsavan.core.viewModel.BaseViewModel;

import app.runnables.CategoryComparator;
import app.error.ErrorSource;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CategoryStateCollector implements FlowCollector {
    public final BusinessCategoryViewModel viewModel;

    public CategoryStateCollector(BusinessCategoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        ResultResponse result = (ResultResponse) o;
        BusinessCategoryViewModel model = viewModel;

        if (result instanceof Success) {
            model.emitState(model.initialState());
            OthersKt.replaceListContents(model.getCategories(), CollectionsKt.sortedWith((Iterable) result.getData(), new CategoryComparator(8)));
            model.collectSearchQuery();
        } else if (result instanceof Failure) {
            BusinessCategoryState state = model.initialState();
            ErrorSource errorSource = result.getError();
            BaseState updatedBase = BaseState.Companion.failure(errorSource);
            // Keeps the step of the freshly built initial state and swaps only its base state for
            // the failure.
            model.emitState(state.copy(state.getStep(), updatedBase));
        }
        // Returns Unit without suspending, so the continuation is never used.
        return Unit.INSTANCE;
    }
}
