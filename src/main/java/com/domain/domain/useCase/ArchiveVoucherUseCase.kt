/*
 * Archives a voucher via the offers repository and exposes the outcome as a flow with one element.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.OffersParams
import com.domain.data.repository.OffersRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class ArchiveVoucherUseCase @Inject constructor(
    private val offersRepository: OffersRepository
    ) : UseCase<OffersParams> {

    /**
     * archiveVoucher returns a single result, not a flow, and runs as soon as buildFlow is called;
     * flowOf then emits that stored value to each collector without archiving again.
     */
    override suspend fun buildFlow(param: OffersParams): Flow<ResultResponse<*>> = flowOf(
        offersRepository.archiveVoucher(param)
        )

}
