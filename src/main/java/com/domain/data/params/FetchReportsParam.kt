/*
 * Three sealed Request2 variants wrap the same ReportsParam.GetReportParam, so only the chosen
 * subclass tells daily, weekly and monthly requests apart.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2

sealed class FetchReportsParam : Request2() {

    data class DailyReport(
        val param: ReportsParam.GetReportParam
    ) : FetchReportsParam()

    data class WeeklyReport(
        val param: ReportsParam.GetReportParam
    ) : FetchReportsParam()

    data class MonthlyReport(
        val param: ReportsParam.GetReportParam
    ) : FetchReportsParam()

}
