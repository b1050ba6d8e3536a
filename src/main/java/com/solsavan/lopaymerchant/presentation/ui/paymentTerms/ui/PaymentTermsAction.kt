package com.solsavan.lopaymerchant.presentation.ui.paymentTerms.ui

import app.payment.terms.UpdateSignature

/** The payment-terms sheet's signature pad clear button (action 1): the drawn signature is dropped. */
class PaymentTermsAction(private val sheet: PaymentTermsBottomSheet, private val action: Int) : () -> Unit {
    override fun invoke() = sheet.viewModel.onEvent(UpdateSignature(null))
}
