/*
 * Fetches top offers by passing OffersParams to OffersRepository and returning the result flow it
 * produces.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.OffersParams
import com.domain.data.repository.OffersRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetTopOffersUseCase @Inject constructor(
    private val offersRepository: OffersRepository
) : UseCase<OffersParams> {

    /**
     * Returns the repository flow unchanged, adding no mapping or error handling of its own.
     */
    override suspend fun buildFlow(param: OffersParams): Flow<ResultResponse<*>> {

        return offersRepository.getTopOffers(param)
    }

}
