/*
 * Implements the payout-threshold update by passing PayoutParams to PayoutThresholdRDS.
 */
package com.domain.data.repository

import com.solsavan.core.base.ResultResponse
import com.domain.data.params.PayoutParams
import com.domain.data.remote.PayoutThresholdRDS
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class PayoutThresholdRepositoryImpl @Inject constructor(
    private val remoteDataSource: PayoutThresholdRDS
) : PayoutThresholdRepository {

    /**
     * The remote update finishes before flowOf builds the flow, so any exception from it surfaces
     * from this call, and the flow emits exactly one result.
     */
    override suspend fun updatePayoutThreshold(params: PayoutParams): Flow<ResultResponse<*>> {
        return flowOf(
            remoteDataSource.updatePayoutThreshold(params)
        )
    }
}
