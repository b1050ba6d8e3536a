/*
 * Exposes subscription cancellation as an injectable use case whose buildFlow passes the given
 * params unchanged to the subscriptions repository.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.SubscriptionParams
import com.domain.data.repository.SubscriptionsRepository
import javax.inject.Inject

class CancelSubscriptionUseCase @Inject constructor(
    private val repository: SubscriptionsRepository
): UseCase<SubscriptionParams> {
    override suspend fun buildFlow(param: SubscriptionParams) = repository.cancelSubscription(param)
}
