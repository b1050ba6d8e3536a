/*
 * A flow collector that takes each value a coroutine flow emits, casts it to ResultResponse and
 * hands it to BaseViewModel.handleResult with two AppSecurityResultHandler callbacks bound to the
 * same view model. The action code picks which pair of handler codes is used, and emit returns
 * Unit without suspending.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Passes each emitted result to the view model with the handler pair selected by action.
public final class AppSecurityStateCollector implements FlowCollector {

    public final int action;

    public final AppSecurityViewModel viewModel;

    public AppSecurityStateCollector(AppSecurityViewModel appSecurityViewModel, int i) {
        this.action = i;
        this.viewModel = appSecurityViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Handler codes come in consecutive pairs: action 0 uses 4 and 5, action 1 uses 6 and 7,
        // and any other action uses 8 and 9.
        switch (this.action) {
            case 0:
                // A non-null emitted value of any other type makes this cast throw
                // ClassCastException.
                ResultResponse resultResponse = (ResultResponse) obj;
                AppSecurityViewModel appSecurityViewModel = this.viewModel;
                // New handler objects are built on every emission, so no handler state carries
                // over between results.
                BaseViewModel.handleResult(appSecurityViewModel, resultResponse, new AppSecurityResultHandler(appSecurityViewModel, 4), new AppSecurityResultHandler(appSecurityViewModel, 5));
                return Unit.INSTANCE;
            case 1:
                ResultResponse resultResponse2 = (ResultResponse) obj;
                AppSecurityViewModel appSecurityViewModel2 = this.viewModel;
                BaseViewModel.handleResult(appSecurityViewModel2, resultResponse2, new AppSecurityResultHandler(appSecurityViewModel2, 6), new AppSecurityResultHandler(appSecurityViewModel2, 7));
                return Unit.INSTANCE;
            default:
                ResultResponse resultResponse3 = (ResultResponse) obj;
                AppSecurityViewModel appSecurityViewModel3 = this.viewModel;
                BaseViewModel.handleResult(appSecurityViewModel3, resultResponse3, new AppSecurityResultHandler(appSecurityViewModel3, 8), new AppSecurityResultHandler(appSecurityViewModel3, 9));
                return Unit.INSTANCE;
        }
    }
}
