/*
 * Fetches a tax report by forwarding the caller's ReportsParam to the reports repository under the
 * shared UseCase contract.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.ReportsParam
import com.domain.data.repository.ReportsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetTaxReportUseCase @Inject constructor(
    private val reportsRepository: ReportsRepository
): UseCase<ReportsParam> {
    override suspend fun buildFlow(param: ReportsParam): Flow<ResultResponse<*>> {
        // The repository's flow is returned unchanged, with no transformation or error handling
        // here.
        return reportsRepository.getTaxReport(param)
    }
}
