/*
 * Exposes SubscriptionsRepository.retryPayment as an injectable UseCase over SubscriptionParams.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.SubscriptionParams
import com.domain.data.repository.SubscriptionsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RetryPaymentUseCase @Inject constructor(
    private val repository: SubscriptionsRepository
): UseCase<SubscriptionParams> {
    /**
     * Adds no logic of its own: the SubscriptionParams go straight to the repository, and its flow
     * is what the caller collects.
     */
    override suspend fun buildFlow(param: SubscriptionParams): Flow<ResultResponse<*>> =
            repository.retryPayment(param)
}
