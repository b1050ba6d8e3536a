/*
 * Fetches a voucher through OffersRepository.getVoucher, passing OffersParams through and
 * returning the resulting flow.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.OffersParams
import com.domain.data.repository.OffersRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetVoucherUseCase @Inject constructor(
    private val offersRepository: OffersRepository
) : UseCase<OffersParams> {
    /**
     * Differs from GetVouchersUseCase only in calling getVoucher rather than getVouchers, and both
     * take OffersParams.
     */
    override suspend fun buildFlow(param: OffersParams): Flow<ResultResponse<*>> {
        return offersRepository.getVoucher(param)
    }

}
