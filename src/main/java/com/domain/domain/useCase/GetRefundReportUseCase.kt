/*
 * Forwards a ReportsParam to the reports repository's refund report and returns that flow through
 * the UseCase contract.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.ReportsParam
import com.domain.data.repository.ReportsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetRefundReportUseCase @Inject constructor(
    private val reportsRepository: ReportsRepository
) : UseCase<ReportsParam> {
    /**
     * Uses an expression body that returns the repository's flow with nothing applied to it.
     */
    override suspend fun buildFlow(param: ReportsParam): Flow<ResultResponse<*>> =
        reportsRepository.getRefundReport(param)
}
