package com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui

import com.solsavan.lopaymerchant.presentation.ui.paymentMethods.viewModel.PaymentMethodsViewModel
import paymentmethods.PaymentMethodsCompleted
import paymentmethods.PaymentMethodsSkipped

/** The payment methods buttons: index 1 is done; the back button (0) and set up later (2) skip. */
class PaymentMethodsClickHandler(
    private val viewModel: PaymentMethodsViewModel,
    private val index: Int,
) : () -> Unit {
    override fun invoke() =
        viewModel.handleEvent(if (index == 1) PaymentMethodsCompleted else PaymentMethodsSkipped)
}
