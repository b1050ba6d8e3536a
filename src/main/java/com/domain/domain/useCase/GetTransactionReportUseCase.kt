/*
 * Fetches a transaction report for the period picked by the FetchReportsParam subtype, sending
 * each case to its own ReportsRepository call and returning that flow.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.FetchReportsParam
import com.domain.data.repository.ReportsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetTransactionReportUseCase @Inject constructor(
    private val reportsRepository: ReportsRepository
) : UseCase<FetchReportsParam> {

    override suspend fun buildFlow(param: FetchReportsParam): Flow<ResultResponse<*>> {

        // With no else branch this when must be exhaustive, so adding a FetchReportsParam subtype
        // breaks compilation until a matching branch is added here.
        return when (param) {

            is FetchReportsParam.DailyReport -> {
                reportsRepository.getDailyReport(param.param)
            }

            is FetchReportsParam.WeeklyReport -> {
                reportsRepository.getWeeklyReports(param.param)
            }

            is FetchReportsParam.MonthlyReport -> {
                reportsRepository.getMonthlyReports(param.param)
            }

        }

    }

}
