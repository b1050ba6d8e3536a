/*
 * Routes a PayoutParams request to PayoutsRepository.downloadPayoutBreakdown through the UseCase
 * interface.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.PayoutParams
import com.domain.data.repository.PayoutsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DownloadPayoutBreakdownUseCase @Inject constructor(private val repository: PayoutsRepository) :
    UseCase<PayoutParams> {

    /**
     * ResultResponse<*> leaves the payload type open, so consumers must check or cast each emitted
     * value themselves.
     */
    override suspend fun buildFlow(param: PayoutParams): Flow<ResultResponse<*>> {
        return repository.downloadPayoutBreakdown(param)
    }
}
