/*
 * Collects flow values for ChargeOptionsViewModel, and the action code fixed at construction
 * decides how each value is handled. Codes 0 and 1 treat the value as a ResultResponse and pass it
 * to BaseViewModel.handleResult together with two ChargeOptionsCallback instances on the same view
 * model. Any other code treats the value as a BaseResult and reacts only to a card reader
 * disconnect.
 */
package com.solsavan.lopaymerchant.presentation.ui.chargeOptions.viewModel;

import com.solsavan.core.base.BaseResult;
import com.solsavan.core.base.CardReaderDisconnectedState;
import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final /* synthetic */ class ChargeOptionsStateCollector implements FlowCollector {
    public final /* synthetic */ int action;
    public final /* synthetic */ ChargeOptionsViewModel viewModel;

    public /* synthetic */ ChargeOptionsStateCollector(ChargeOptionsViewModel chargeOptionsViewModel, int i) {
        this.action = i;
        this.viewModel = chargeOptionsViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.action) {
            case 0:
                ResultResponse results = (ResultResponse) obj;
                ChargeOptionsViewModel chargeOptionsViewModel = this.viewModel;
                // Code 0 pairs callback codes 2 and 3, while code 1 below pairs 0 and 4, so the
                // two result streams end in different callback codes.
                BaseViewModel.handleResult(chargeOptionsViewModel, results, new ChargeOptionsCallback(chargeOptionsViewModel, 2), new ChargeOptionsCallback(chargeOptionsViewModel, 3));
                return Unit.INSTANCE;
            case 1:
                ResultResponse results2 = (ResultResponse) obj;
                ChargeOptionsViewModel chargeOptionsViewModel2 = this.viewModel;
                BaseViewModel.handleResult(chargeOptionsViewModel2, results2, new ChargeOptionsCallback(chargeOptionsViewModel2, 0), new ChargeOptionsCallback(chargeOptionsViewModel2, 4));
                return Unit.INSTANCE;
            default:
                // Any other result is ignored and emit still returns Unit, so collection goes on.
                if (((BaseResult) obj) instanceof CardReaderDisconnectedState) {
                    ChargeOptionsViewModel.showConnectionInProgress(this.viewModel);
                }
                return Unit.INSTANCE;
        }
    }
}
