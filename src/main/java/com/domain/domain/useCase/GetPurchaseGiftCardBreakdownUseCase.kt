/*
 * Forwards OffersParams to the offers repository's gift-card purchase breakdown and returns that
 * flow under the UseCase contract.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.OffersParams
import com.domain.data.repository.OffersRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPurchaseGiftCardBreakdownUseCase @Inject constructor(private val offersRepository: OffersRepository):
    UseCase<OffersParams> {
    /**
     * The param goes to the repository unchanged, and its flow is returned as is.
     */
    override suspend fun buildFlow(param: OffersParams): Flow<ResultResponse<*>> {
        return offersRepository.getPurchaseGiftCardBreakdown(param)
    }

}
