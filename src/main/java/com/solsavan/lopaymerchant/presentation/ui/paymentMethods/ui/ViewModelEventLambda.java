/*
 * Turns a PaymentMethodsViewModel call into a no-argument callback; the id given at construction
 * decides whether invoke sends PaymentMethodsConfirm or PaymentMethodsDismiss to onEvent.
 */
package com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui;

import paymentmethods.PaymentMethodsConfirm;
import paymentmethods.PaymentMethodsDismiss;

import com.solsavan.lopaymerchant.presentation.ui.paymentMethods.viewModel.PaymentMethodsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelEventLambda implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ PaymentMethodsViewModel f$0;

    public ViewModelEventLambda(PaymentMethodsViewModel paymentMethodsViewModel, int i) {
        this.$r8$classId = i;
        this.f$0 = paymentMethodsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only id 1 dismisses; 0 and every other id, such as 2, send PaymentMethodsConfirm.
        switch (this.$r8$classId) {
            case 0:
                this.f$0.onEvent(PaymentMethodsConfirm.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.f$0.onEvent(PaymentMethodsDismiss.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.f$0.onEvent(PaymentMethodsConfirm.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
