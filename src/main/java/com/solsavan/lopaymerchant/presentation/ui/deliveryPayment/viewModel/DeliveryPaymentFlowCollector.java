/*
 * Receives values emitted by Kotlin flows on behalf of DeliveryPaymentViewModel, and the index
 * given to the constructor chooses how each emitted ResultResponse is handled. For index 0, a
 * success starts a merchant-config refresh through the loading wrapper, and a failure emits a new
 * initial state that carries the error. For index 1 and any higher index, the result goes to
 * BaseViewModel.handleResult, paired with a MerchantRefreshHandler and ErrorResultMapper of
 * variant 0 or 1.
 */
package com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.viewModel;

import com.solsavan.core.base.BaseState;
import com.solsavan.core.base.ResultResponse.Failure;
import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.base.ResultResponse.Success;
import com.solsavan.core.viewModel.BaseViewModel;

import delivery.DeliveryPaymentState;

import app.error.ErrorSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DeliveryPaymentFlowCollector implements FlowCollector {
    public final int index;
    public final DeliveryPaymentViewModel viewModel;

    public DeliveryPaymentFlowCollector(DeliveryPaymentViewModel model, int i) {
        this.index = i;
        this.viewModel = model;
    }

    @Override
    public final Object emit(Object result, Continuation continuation) {
        DeliveryPaymentViewModel viewModel;
        switch (this.index) {
            case 0:
                ResultResponse result1 = (ResultResponse) result;
                boolean isSuccess = result1 instanceof Success;
                viewModel = this.viewModel;
                if (isSuccess) {
                    viewModel.getClass();
                    DeliveryPaymentViewModel$refreshMerchantConfig$1 refreshAction = new DeliveryPaymentViewModel$refreshMerchantConfig$1(viewModel, null);
                    // The refresh action runs on the view model's own dispatcher. The other
                    // arguments are passed through as written.
                    BaseViewModel.triggerActionWithLoading(viewModel, viewModel.dispatcher, null, false, refreshAction, 6);
                    break;
                } else if ((result1 instanceof Failure)) {
                    // The error state is built from a fresh initial state rather than the current
                    // one, so every field except the base state goes back to its initial value.
                    DeliveryPaymentState initialState = DeliveryPaymentViewModel.createInitialState();
                    DeliveryPaymentState initialState2 = DeliveryPaymentViewModel.createInitialState();
                    ErrorSource error = result1.getError();
                    initialState2.baseState.getClass();
                    // Replace the base state with an error state built from the failure
                    DeliveryPaymentState newState = DeliveryPaymentState.copy(initialState, null, BaseState.toError(error), 1);
                    viewModel.emitState(newState);
                    break;
                } else {
                    // A ResultResponse that is neither Success nor Failure changes nothing.
                    break;
                }
            case 1:
                viewModel = this.viewModel;
                BaseViewModel.handleResult(viewModel, (ResultResponse) result, new MerchantRefreshHandler(viewModel, (ResultResponse) result, 0), new ErrorResultMapper(viewModel, 0));
                break;
            // Every index other than 0 and 1 uses handler and mapper variant 1.
            default:
                viewModel = this.viewModel;
                BaseViewModel.handleResult(viewModel, (ResultResponse) result, new MerchantRefreshHandler(viewModel, (ResultResponse) result, 1), new ErrorResultMapper(viewModel, 1));
                break;
        }
        // Returning Unit right away means emit completes without suspending the collecting
        // coroutine.
        return Unit.INSTANCE;
    }
}
