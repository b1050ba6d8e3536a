/*
 * Accepts subscription terms through the hardware repository; buildFlow, the UseCase hook,
 * forwards the common parameters and returns the repository's result flow as is.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.CommonParams
import com.domain.data.repository.HardwareRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AcceptSubscriptionTermsUseCase @Inject constructor(
    private val repository: HardwareRepository
) : UseCase<CommonParams> {
    override suspend fun buildFlow(param: CommonParams): Flow<ResultResponse<*>> {
        return repository.acceptSubscriptionTerms(param)
    }
}
