/*
 * Fetches vouchers by handing OffersParams to OffersRepository.getVouchers and returning the
 * resulting flow.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.OffersParams
import com.domain.data.repository.OffersRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetVouchersUseCase @Inject constructor(
    private val offersRepository: OffersRepository
) : UseCase<OffersParams> {
    /**
     * Returns the repository flow unchanged, adding no mapping or error handling of its own.
     */
    override suspend fun buildFlow(param: OffersParams): Flow<ResultResponse<*>> {
        return offersRepository.getVouchers(param)
    }

}
