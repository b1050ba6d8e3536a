/*
 * Wraps payment intent capture as an injectable use case; buildFlow forwards the params as they
 * are to the payments repository and returns its result.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.PaymentsParam
import com.domain.data.repository.PaymentsRepository
import javax.inject.Inject

class CapturePaymentIntentUseCase @Inject constructor(
    private val repository: PaymentsRepository
): UseCase<PaymentsParam> {
    override suspend fun buildFlow(param: PaymentsParam) = repository.capturePaymentIntent(param)

}
