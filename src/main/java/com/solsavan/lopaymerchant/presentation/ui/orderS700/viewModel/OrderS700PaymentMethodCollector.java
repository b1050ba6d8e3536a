/*
 * Reacts to each payment-methods result by storing the S700 hardware order on OrderS700ViewModel
 * or, on failure, emitting a failure state. On success it scans the list for the first S700
 * method, maps that method's hardware details to a HardwareDomainModel, and writes the result to
 * the view model's hardwareModel. It then replays the current loyalty choice as a SelectLoyalty
 * event.
 */
package com.solsavan.lopaymerchant.presentation.ui.orderS700.viewModel;

import app.error.ErrorSource;
import app.hardware.OrderS700State;
import app.hardware.SelectLoyalty;

import com.solsavan.core.base.BaseState;
import com.solsavan.core.base.ResultResponse.Failure;
import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.base.ResultResponse.Success;
import com.domain.data.dto.hardware.PaymentMethodModel;
import com.domain.data.dto.hardware.PaymentMethods;
import com.domain.data.dto.hardware.PaymentMethodsModel;
import com.domain.data.dto.hardware.PaymentMethodsModelKt;
import com.domain.domain.model.hardware.HardwareDomainModel;
import com.domain.mapper.hardware.HardwareMapperKt;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class OrderS700PaymentMethodCollector implements FlowCollector {
    public final OrderS700ViewModel viewModel;

    public OrderS700PaymentMethodCollector(OrderS700ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        PaymentMethodModel paymentMethodModel;
        ResultResponse paymentMethods = (ResultResponse) value;
        if (paymentMethods instanceof Success) {
            Iterable<PaymentMethodModel> paymentList = ((PaymentMethodsModel) paymentMethods.getData()).getPaymentMethods();
            Iterator it = paymentList.iterator();
            // Pick the first payment method of type S700, if any
            while (true) {
                if (!it.hasNext()) {
                    paymentMethodModel = null;
                    break;
                }
                paymentMethodModel = (PaymentMethodModel) it.next();
                if (PaymentMethodsModelKt.getType(paymentMethodModel) == PaymentMethods.S700) {
                    break;
                }
            }
            PaymentMethodModel s700 = paymentMethodModel;
            OrderS700ViewModel orderS700ViewModel = this.viewModel;
            // Stays null when no S700 method exists or the first one has no hardware. For example,
            // given [card, S700 without hardware, S700 with hardware], the loop stops at the
            // second item and hardwareModel becomes null.
            HardwareDomainModel hardwareOrder = null;
            if (s700 != null) {
                PaymentMethodModel.Hardware hardwareDetails = s700.getHardware();
                if (hardwareDetails != null) {
                    hardwareOrder = HardwareMapperKt.asHardwareOrder(hardwareDetails);
                }
            }
            orderS700ViewModel.hardwareModel = hardwareOrder;
            // A loyalty choice made before this result is carried onto the new model.
            orderS700ViewModel.handleEvent(new SelectLoyalty(orderS700ViewModel.getLoyaltyEnabled().getValue()));
        } else {
            if (paymentMethods instanceof Failure) {
                // Failure starts from the view model's initial state, keeping its action but
                // replacing the base state with a failure built from the response error, so the
                // emitted state does not build on the current one.
                OrderS700State initialState = this.viewModel.initialState();
                ErrorSource error = paymentMethods.getError();
                this.viewModel.emitState(initialState.copy(initialState.getAction(), BaseState.Companion.failure(error)));
            }
        }
        return Unit.INSTANCE;
    }
}
