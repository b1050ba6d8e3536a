/*
 * Fetches subscription terms from the hardware repository by forwarding the CommonParams that the
 * caller supplies.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.CommonParams
import com.domain.data.repository.HardwareRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSubscriptionTermsUseCase @Inject constructor(
    private val repository: HardwareRepository
) : UseCase<CommonParams> {
    override suspend fun buildFlow(param: CommonParams): Flow<ResultResponse<*>> {
        // The repository's flow is returned as is, so any result or error comes from the
        // repository.
        return repository.getSubscriptionTerms(param)
    }
}
