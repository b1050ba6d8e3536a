/*
 * Declares the single payout-threshold update, which returns a flow of ResultResponse.
 */
package com.domain.data.repository

import com.solsavan.core.base.ResultResponse
import com.domain.data.params.PayoutParams
import kotlinx.coroutines.flow.Flow

interface PayoutThresholdRepository {
    suspend fun updatePayoutThreshold(params: PayoutParams): Flow<ResultResponse<*>>
}
