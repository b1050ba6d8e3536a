/*
 * Adapts SubscriptionsRepository.fetchSubscriptionPlan to the UseCase contract for
 * SubscriptionParams.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.SubscriptionParams
import com.domain.data.repository.SubscriptionsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchSubscriptionPlanUseCase @Inject constructor(
    private val repository: SubscriptionsRepository
) : UseCase<SubscriptionParams> {
    /**
     * Each call asks the repository anew and passes its flow through unchanged, with no mapping,
     * caching or error handling here.
     */
    override suspend fun buildFlow(param: SubscriptionParams): Flow<ResultResponse<*>> {
        return repository.fetchSubscriptionPlan(param)
    }
}
