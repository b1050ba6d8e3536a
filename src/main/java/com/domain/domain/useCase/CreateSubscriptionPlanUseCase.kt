/*
 * Picks between creating and updating a subscription plan from the parameter's subtype, then
 * returns the repository's result flow unchanged.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.SubscriptionParams
import com.domain.data.repository.SubscriptionsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CreateSubscriptionPlanUseCase @Inject constructor(
    private val repository: SubscriptionsRepository
) : UseCase<SubscriptionParams> {
    override suspend fun buildFlow(param: SubscriptionParams): Flow<ResultResponse<*>> {
        // Only the CreateSubPlan subtype creates a plan; every other SubscriptionParams value is
        // sent to the update call.
        return if(param is SubscriptionParams.CreateSubPlan)
            repository.createSubscriptionPlan(param)
        else
            repository.updateSubscriptionPlan(param)
    }
}
