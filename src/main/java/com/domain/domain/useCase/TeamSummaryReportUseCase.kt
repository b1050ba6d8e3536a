/*
 * Fetches the team summary report by passing a ReportsParam to the injected ReportsRepository
 * through the UseCase contract.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.ReportsParam
import com.domain.data.repository.ReportsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TeamSummaryReportUseCase @Inject constructor(
    private val reportsRepository: ReportsRepository
) : UseCase<ReportsParam> {

    /**
     * Returns the repository's Flow as it is, with no mapping here.
     */
    override suspend fun buildFlow(param: ReportsParam): Flow<ResultResponse<*>> {
        return reportsRepository.getTeamSummaryReport(param)
    }

}
