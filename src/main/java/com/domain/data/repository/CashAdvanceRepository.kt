/*
 * Gives cash advance lists to callers as a one-item Flow and leaves the fetch to CashAdvanceRDS.
 */
package com.domain.data.repository

import com.solsavan.core.base.ResultResponse
import com.domain.data.params.CashAdvanceParam
import com.domain.data.remote.CashAdvanceRDS
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

class CashAdvanceRepository @Inject constructor(private val rds: CashAdvanceRDS) {
    /**
     * The rds call completes before flowOf runs, so collecting the flow only emits that stored
     * result.
     */
    suspend fun getCashAdvancesList(param: CashAdvanceParam)=
        flowOf(rds.getCashAdvancesList(param))
}
