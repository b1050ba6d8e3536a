/*
 * Deactivates a subscription plan through the subscriptions repository and returns its result
 * flow.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.SubscriptionParams
import com.domain.data.repository.SubscriptionsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DeactivateSubPlanUseCase @Inject constructor(
    private val repository: SubscriptionsRepository
): UseCase<SubscriptionParams> {
    /**
     * Any SubscriptionParams subtype is forwarded here, unlike the create use case, which branches
     * on the subtype.
     */
    override suspend fun buildFlow(param: SubscriptionParams): Flow<ResultResponse<*>> {
        return repository.deactivateSubscriptionPlan(param)
    }
}
