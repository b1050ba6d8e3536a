/*
 * Passes payout schedule parameters unchanged to the payouts repository and returns its result
 * flow, with no checks or mapping in between.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.solsavan.core.base.ResultResponse
import com.domain.data.params.PayoutParams
import com.domain.data.repository.PayoutsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdatePayoutScheduleUseCase @Inject constructor(
    private val repository: PayoutsRepository,
) : UseCase<PayoutParams> {
    override suspend fun buildFlow(param: PayoutParams): Flow<ResultResponse<*>> {
        return repository.updatePayoutSchedule(param)
    }
}
