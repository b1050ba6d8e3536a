/*
 * Forwards a PaymentsParam to PaymentsRepository.validatePaymentIntent and returns that Flow, with
 * no logic of its own between caller and repository.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.PaymentsParam
import com.domain.data.repository.PaymentsRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ValidatePaymentIntentUseCase @Inject constructor(
    private val repository: PaymentsRepository
): UseCase<PaymentsParam> {
    override suspend fun buildFlow(param: PaymentsParam): Flow<ResultResponse<*>> {
        // The param is passed whole, and nothing is filtered or reshaped here.
        return repository.validatePaymentIntent(param)
    }
}
