/*
 * Turns a tap on a payment option into an event for ChargeOptionsViewModel, with the action code
 * fixed at construction picking the option: 0 is QR code, 1 links, 2 cash, 3 tap to pay, and any
 * other code the terminal. Each case wraps its option in a PaymentOptionSelected and passes it to
 * handleEvent, then returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.chargeOptions.viewModel;

import app.payment.state.PaymentOptionSelected;
import app.payment.state.ShowTermsEvent;

import com.solsavan.lopaymerchant.presentation.ui.chargeOptions.state.ChargeOption;
import com.domain.mapper.config.MerchantConfigMapperKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ChargeOptionsViewModelAction implements Function0 {
    public final /* synthetic */ int action;
    public final /* synthetic */ ChargeOptionsViewModel viewModel;

    public ChargeOptionsViewModelAction(ChargeOptionsViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                PaymentOptionSelected paymentOptionSelected = new PaymentOptionSelected(ChargeOption.QRCode);
                this.viewModel.handleEvent(paymentOptionSelected);
                return Unit.INSTANCE;
            case 1:
                PaymentOptionSelected paymentOptionSelected2 = new PaymentOptionSelected(ChargeOption.Links);
                this.viewModel.handleEvent(paymentOptionSelected2);
                return Unit.INSTANCE;
            case 2:
                PaymentOptionSelected paymentOptionSelected3 = new PaymentOptionSelected(ChargeOption.Cash);
                this.viewModel.handleEvent(paymentOptionSelected3);
                return Unit.INSTANCE;
            case 3:
                ChargeOptionsViewModel chargeOptionsViewModel = this.viewModel;
                // Only tap to pay is gated here: the merchant config must record accepted terms
                // under the tapToPay key, or else the view model receives ShowTermsEvent in place
                // of a selection. For example, action 3 without acceptance shows the terms and
                // selects nothing.
                if (MerchantConfigMapperKt.hasAcceptedTerms(chargeOptionsViewModel.getMerchantServices().getMerchantConfig(), "tapToPay")) {
                    chargeOptionsViewModel.handleEvent(new PaymentOptionSelected(ChargeOption.TapToPay));
                } else {
                    chargeOptionsViewModel.handleEvent(ShowTermsEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                // The default branch covers code 4 and any unexpected code alike, so an
                // out-of-range code still selects the terminal.
                PaymentOptionSelected paymentOptionSelected4 = new PaymentOptionSelected(ChargeOption.Terminal);
                this.viewModel.handleEvent(paymentOptionSelected4);
                return Unit.INSTANCE;
        }
    }
}
