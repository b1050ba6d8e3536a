/*
 * Gets a fee breakdown: the FeesBreakdownParams given to buildFlow go directly to
 * FeesBreakdownRepository, and its flow of ResultResponse values comes back without change.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.FeesBreakdownParams
import com.domain.data.repository.FeesBreakdownRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFeesBreakdownUseCase @Inject constructor(private val feesBreakdownRepository: FeesBreakdownRepository) :
    UseCase<FeesBreakdownParams> {

    /**
     * ResultResponse is star-projected, so callers must check the payload's type themselves when
     * they collect it.
     */
    override suspend fun buildFlow(param: FeesBreakdownParams): Flow<ResultResponse<*>> =
        feesBreakdownRepository.getFeesBreakdown(param)
}
