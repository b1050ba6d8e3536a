/*
 * Exposes PayoutsRepository.fetchPayoutBreakdown as a UseCase taking PayoutParams.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.PayoutParams
import com.domain.data.repository.PayoutsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchPayoutBreakdownUseCase @Inject constructor(private val repository: PayoutsRepository) :
    UseCase<PayoutParams> {

    /**
     * Uses the same repository and param type as DownloadPayoutBreakdownUseCase, but calls
     * fetchPayoutBreakdown instead of downloadPayoutBreakdown.
     */
    override suspend fun buildFlow(param: PayoutParams): Flow<ResultResponse<*>> {
        return repository.fetchPayoutBreakdown(param)
    }
}
