/*
 * Forwards a ReportsParam to the reports repository's report summary and returns that flow, so
 * callers can use the UseCase contract.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.ReportsParam
import com.domain.data.repository.ReportsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetReportSummaryUseCase @Inject constructor(
    private val reportsRepository: ReportsRepository
) : UseCase<ReportsParam> {
    /**
     * Shares the ReportsParam type with GetRefundReportUseCase, but calls the summary endpoint
     * instead.
     */
    override suspend fun buildFlow(param: ReportsParam): Flow<ResultResponse<*>> =
        reportsRepository.getReportSummary(param)
}
