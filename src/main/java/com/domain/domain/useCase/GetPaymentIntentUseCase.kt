/*
 * Obtains a payment intent for a PaymentsParam by forwarding it to PaymentsRepository and
 * returning that flow.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.PaymentsParam
import com.domain.data.repository.PaymentsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Each buildFlow call invokes getPaymentIntent again, without caching or reusing a flow from an
 * earlier call.
 */
class GetPaymentIntentUseCase @Inject constructor(private val repository: PaymentsRepository) : UseCase<PaymentsParam> {
    /**
     * Returns the repository flow as-is.
     */
    override suspend fun buildFlow(param: PaymentsParam): Flow<ResultResponse<*>> {
        return repository.getPaymentIntent(param)
    }
}
