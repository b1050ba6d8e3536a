/*
 * Fetches SelnoDex fees for PayoutParams from PayoutsRepository and passes the repository flow
 * through unchanged.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.PayoutParams
import com.domain.data.repository.PayoutsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSelnoDexFeesUseCase @Inject constructor(private val repository: PayoutsRepository) : UseCase<PayoutParams> {
    /**
     * Emissions are typed ResultResponse<*>, a star projection, so collectors must check or cast
     * any typed content themselves.
     */
    override suspend fun buildFlow(param: PayoutParams): Flow<ResultResponse<*>> {
        return repository.getSelnoDexFees(param)
    }
}
