/*
 * Report queries are exposed as flows: each method hands its ReportsParam unchanged to the
 * injected ReportsRDS and wraps the single result in a flow. Every method has this shape, and no
 * state is kept between calls.
 */
package com.domain.data.repository

import com.solsavan.core.base.ResultResponse
import com.domain.data.params.ReportsParam
import com.domain.data.remote.ReportsRDS
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class ReportsRepository @Inject constructor(
    private val reportsRDS: ReportsRDS
) {
    /**
     * The data source call runs when this method is invoked, not when the flow is collected.
     * Collecting the flow again replays the same result instead of querying again, and an
     * exception from the call is thrown here rather than through the flow.
     */
    suspend fun getReportSummary(params: ReportsParam): Flow<ResultResponse<*>> {
        return flowOf(reportsRDS.getReportSummary(params))
    }
    suspend fun getDailyReport(params: ReportsParam): Flow<ResultResponse<*>> {
        return flowOf(reportsRDS.getDailyReport(params))
    }
    suspend fun getSalesCategoryReport(params: ReportsParam): Flow<ResultResponse<*>> {
        return flowOf(reportsRDS.getSalesCategoryReport(params))
    }
    suspend fun getWeeklyReports(params: ReportsParam): Flow<ResultResponse<*>> {
        return flowOf(reportsRDS.getWeeklyReports(params))
    }
    suspend fun getMonthlyReports(params: ReportsParam): Flow<ResultResponse<*>> {
        return flowOf(reportsRDS.getMonthlyReports(params))
    }
    suspend fun getTeamSummaryReport(params: ReportsParam): Flow<ResultResponse<*>> {
        return flowOf(reportsRDS.getTeamSummaryReport(params))
    }
    suspend fun getRefundReport(params: ReportsParam): Flow<ResultResponse<*>> {
        return flowOf(reportsRDS.getRefundReport(params))
    }
    suspend fun getFeeReport(params: ReportsParam): Flow<ResultResponse<*>> {
        return flowOf(reportsRDS.getFeeReport(params))
    }
    suspend fun getTaxReport(params: ReportsParam): Flow<ResultResponse<*>> {
        return flowOf(reportsRDS.getTaxReport(params))
    }
    suspend fun getItemSalesReport(params: ReportsParam): Flow<ResultResponse<*>> {
        return flowOf(reportsRDS.getItemSalesReport(params))
    }
    suspend fun getStockReports(params: ReportsParam): Flow<ResultResponse<*>> {
        return flowOf(reportsRDS.getStockReports(params))
    }
    /**
     * ResultResponse is star-projected, so callers must check or cast the payload type themselves.
     */
    suspend fun getStockReportBreakdown(params: ReportsParam): Flow<ResultResponse<*>> {
        return flowOf(reportsRDS.getStockReportBreakdown(params))
    }
    /**
     * The download call has already finished before the returned flow emits its one value.
     */
    suspend fun downloadReport(params: ReportsParam): Flow<ResultResponse<*>> {
        return flowOf(reportsRDS.downloadReport(params))
    }
}
