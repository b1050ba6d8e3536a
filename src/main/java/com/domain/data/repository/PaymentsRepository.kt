/*
 * Forwards payment-intent capture, lookup and validation to PaymentsRDS, and wraps each single
 * ResultResponse in a one-item flow.
 */
package com.domain.data.repository

import com.solsavan.core.base.ResultResponse
import com.domain.data.params.PaymentsParam
import com.domain.data.remote.PaymentsRDS
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class PaymentsRepository @Inject constructor(private val paymentsRDS: PaymentsRDS) {
    /**
     * The capture request runs when this method is called, not when the flow is collected, so
     * calling it without collecting still sends it.
     */
    suspend fun capturePaymentIntent(params: PaymentsParam): Flow<ResultResponse<*>> {
        return flowOf(paymentsRDS.capturePaymentIntent(params))
    }

    suspend fun getPaymentIntent(params: PaymentsParam): Flow<ResultResponse<*>> {
        return flowOf(paymentsRDS.getPaymentIntent(params))
    }

    suspend fun validatePaymentIntent(params: PaymentsParam): Flow<ResultResponse<*>> {
        return flowOf(paymentsRDS.validatePaymentIntent(params))
    }
}
