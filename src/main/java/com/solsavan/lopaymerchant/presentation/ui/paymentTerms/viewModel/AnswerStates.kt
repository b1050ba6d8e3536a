package com.solsavan.lopaymerchant.presentation.ui.paymentTerms.viewModel

import app.payment.terms.PaymentTermsState
import com.solsavan.core.base.ResultResponse

/** The state a use case's answer leads to: success builds it for a Success, error for a Failure. */
internal class AnswerStates(private val answer: ResultResponse<*>) {
    var state: PaymentTermsState? = null

    fun success(block: (ResultResponse.Success<*>) -> PaymentTermsState) {
        if (answer is ResultResponse.Success) state = block(answer)
    }

    fun error(block: (ResultResponse<*>) -> PaymentTermsState) {
        if (answer is ResultResponse.Failure) state = block(answer)
    }
}
