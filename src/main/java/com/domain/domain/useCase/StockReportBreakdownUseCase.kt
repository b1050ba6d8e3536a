/*
 * Fetches the stock report breakdown by passing a ReportsParam to the injected ReportsRepository,
 * fitting that call into the UseCase contract.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.ReportsParam
import com.domain.data.repository.ReportsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class StockReportBreakdownUseCase @Inject constructor(
    private val reportsRepository: ReportsRepository
) : UseCase<ReportsParam> {

    /**
     * Returns the repository's Flow as it is, with no mapping or catching added here.
     */
    override suspend fun buildFlow(param: ReportsParam): Flow<ResultResponse<*>> {
        return reportsRepository.getStockReportBreakdown(param)
    }

}
