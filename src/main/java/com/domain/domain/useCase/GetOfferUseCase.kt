/*
 * Gets a single offer by passing OffersParams to OffersRepository and returning the resulting flow
 * unchanged.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.OffersParams
import com.domain.data.repository.OffersRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetOfferUseCase @Inject constructor(private val offersRepository: OffersRepository) : UseCase<OffersParams> {
    /**
     * Whether the flow is cold or hot, and when its request runs, is decided by the repository,
     * because the flow is returned exactly as produced.
     */
    override suspend fun buildFlow(param: OffersParams): Flow<ResultResponse<*>> {
        return offersRepository.getOffer(param)
    }
}
