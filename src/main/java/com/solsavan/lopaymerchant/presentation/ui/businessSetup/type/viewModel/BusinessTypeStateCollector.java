/*
 * Turns each ResultResponse from the business type load into view model state. On success it emits
 * the initial state and then passes the data list to setupUIList; on failure it emits the initial
 * state carrying a failure built from the error. A response that is neither Success nor Failure
 * emits nothing.
 */
package com.solsavan.lopaymerchant.presentation.ui.businessSetup.type.viewModel;

import app.businesstype.BusinessTypeState;

import app.error.ErrorSource;
import com.solsavan.core.base.BaseState;
import com.solsavan.core.base.ResultResponse.Failure;
import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.base.ResultResponse.Success;
import com.solsavan.core.viewModel.BaseViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class BusinessTypeStateCollector implements FlowCollector {
    
    public final BusinessTypeViewModel viewModel;
    
    public BusinessTypeStateCollector(BusinessTypeViewModel businessTypeViewModel) {
        this.viewModel = businessTypeViewModel;
    }
    
    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Throws ClassCastException if the flow emits anything other than a ResultResponse.
        ResultResponse resultResponse = (ResultResponse) value;
        // getClass() on a null value throws NullPointerException, so a null emission fails here.
        resultResponse.getClass();
        BusinessTypeViewModel businessTypeViewModel = this.viewModel;
        if (resultResponse instanceof Success) {
            businessTypeViewModel.getClass();
            // Emitting the initial state first clears any earlier failure before the list is
            // built.
            businessTypeViewModel.emitState(BusinessTypeViewModel.Companion.createInitialState());
            List businessTypes = (List) resultResponse.getData();
            businessTypeViewModel.setupUIList(businessTypes);
        } else if (resultResponse instanceof Failure) {
            businessTypeViewModel.getClass();
            BusinessTypeState initialState = BusinessTypeViewModel.Companion.createInitialState();
            ErrorSource error = resultResponse.getError();
            // copy keeps the initial navigation and replaces only the base state with the failure.
            businessTypeViewModel.emitState(initialState.copy(initialState.getNavigation(), BaseState.Companion.failure(error)));
        }
        // Returns without suspending, so the continuation is not used.
        return Unit.INSTANCE;
    }
}
