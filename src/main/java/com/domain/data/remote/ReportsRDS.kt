/*
 * Fetches merchant report data from ReportsApi and turns each HTTP response into a ResultResponse.
 * Every method casts the incoming ReportsParam to the subtype it needs and runs the request inside
 * safeApiCall. On a successful status it wraps the body, usually after mapToDomainModel, in
 * Success; otherwise it passes the status code, message and error body to mapResponseError. Refund
 * and tax reports build a relative URL chosen by ReportListType and insert the merchant id into
 * it. downloadReport also hands its result to toTempFile.
 */
package com.domain.data.remote

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.enums.ReportListType
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.toTempFile
import com.domain.data.params.ReportsParam
import com.domain.data.remote.base.RemoteDataSource
import com.domain.mapper.reports.mapToDomainModel
import com.domain.network.api.ReportsApi
import javax.inject.Inject

class ReportsRDS @Inject constructor(private val api: ReportsApi) : RemoteDataSource {
    suspend fun getReportSummary(params: ReportsParam): ResultResponse<*> {
        // This unchecked cast throws ClassCastException when a caller passes a different
        // ReportsParam subtype. It sits outside the safeApiCall block, so that exception is not
        // raised inside it; every method here follows the same pattern.
        val p = params as ReportsParam.GetReportParam
        return safeApiCall {
            with(api.getReportSummary(p.merchantId, p.endDate, p.startDate, p.teamIds, p.interval)) {
                // A successful response with a null body makes !! throw inside the safeApiCall
                // block. isSuccessful, code(), message() and errorBody() resolve against the
                // response through the with receiver.
                if (isSuccessful) Success(body()!!.mapToDomainModel())
                else mapResponseError(code(), message(), errorBody())
            }
        }
    }

    suspend fun getFeeReport(params: ReportsParam): ResultResponse<*> {
        val p = params as ReportsParam.GetReportParam
        return safeApiCall {
            with(api.getFeeReport(p.merchantId, p.endDate, p.startDate, p.teamIds, p.interval)) {
                if (isSuccessful) Success(body()!!.mapToDomainModel())
                else mapResponseError(code(), message(), errorBody())
            }
        }
    }

    suspend fun getStockReports(params: ReportsParam): ResultResponse<*> {
        val p = params as ReportsParam.GetReportParam
        return safeApiCall {
            // Only merchantId is read from p here. The second argument is fixed at 10 whatever the
            // params hold, and dates, teams and interval are not sent.
            with(api.getStockReports(p.merchantId, 10)) {
                if (isSuccessful) Success(body()!!.mapToDomainModel())
                else mapResponseError(code(), message(), errorBody())
            }
        }
    }

    suspend fun getStockReportBreakdown(params: ReportsParam): ResultResponse<*> {
        val p = params as ReportsParam.GetReportParam
        return safeApiCall {
            with(api.getStockReportBreakdown(p.merchantId, p.productId, p.interval, p.startDate, p.endDate)) {
                // The body is returned as is, without mapToDomainModel, so callers receive the
                // network response type rather than a domain model.
                if (isSuccessful) Success(body()!!)
                else mapResponseError(code(), message(), errorBody())
            }
        }
    }

    suspend fun getTeamSummaryReport(params: ReportsParam): ResultResponse<*> {
        val p = params as ReportsParam.GetReportParam
        return safeApiCall {
            // This request sends only the merchant and the date range; teamIds and interval in p
            // are ignored.
            with(api.getTeamSummaryReport(p.merchantId, p.startDate, p.endDate)) {
                if (isSuccessful) Success(body()!!.mapToDomainModel())
                else mapResponseError(code(), message(), errorBody())
            }
        }
    }

    suspend fun getDailyReport(params: ReportsParam): ResultResponse<*> {
        val p = params as ReportsParam.GetReportParam
        return safeApiCall {
            // Named arguments bind teamIds, startDate and endDate by parameter name, so their
            // order here need not match the API signature. interval is not sent for daily, weekly
            // or monthly reports.
            with(api.getDailyReports(p.merchantId, teamIds = p.teamIds, startDate = p.startDate, endDate = p.endDate)) {
                if (isSuccessful) Success(body()!!.mapToDomainModel())
                else mapResponseError(code(), message(), errorBody())
            }
        }
    }

    suspend fun getWeeklyReports(params: ReportsParam): ResultResponse<*> {
        val p = params as ReportsParam.GetReportParam
        return safeApiCall {
            with(api.getWeeklyReports(p.merchantId, teamIds = p.teamIds, startDate = p.startDate, endDate = p.endDate)) {
                if (isSuccessful) Success(body()!!.mapToDomainModel())
                else mapResponseError(code(), message(), errorBody())
            }
        }
    }

    suspend fun getMonthlyReports(params: ReportsParam): ResultResponse<*> {
        val p = params as ReportsParam.GetReportParam
        return safeApiCall {
            with(api.getMonthlyReports(p.merchantId, teamIds = p.teamIds, startDate = p.startDate, endDate = p.endDate)) {
                if (isSuccessful) Success(body()!!.mapToDomainModel())
                else mapResponseError(code(), message(), errorBody())
            }
        }
    }

    suspend fun getItemSalesReport(params: ReportsParam): ResultResponse<*> {
        val p = params as ReportsParam.ItemSalesReport
        return safeApiCall {
            with(
                api.getItemSalesReport(
                    // the literal text "null" means no category filter
                    p.merchantId, p.startDate, p.endDate, p.productCategoryIds.takeIf {
                        // takeIf returns null when the string equals "null", so the API receives a
                        // real null in that case; any other value is passed through unchanged.
                        it != "null"
                    }
                )
            ) {
                if (isSuccessful) Success(body()!!.mapToDomainModel())
                else mapResponseError(code(), message(), errorBody())
            }
        }
    }

    suspend fun getRefundReport(params: ReportsParam): ResultResponse<*> {
        val p = params as ReportsParam.GetOtherReportParam
        return safeApiCall {
            // The when is used as a value, so it must cover every ReportListType constant. A new
            // constant stops this from compiling until a path is added here and in getTaxReport.
            val url = when (p.type) {
                ReportListType.Sales -> "merchant/{{merchantId}}/reports/sales-refunds-summary"
                ReportListType.Transactions -> "merchant/{{merchantId}}/reports/refunds-summary"
            }.replaceAllPairs("{{merchantId}}" to p.merchantId)
            with(api.getRefundReport(url, p.teamIds, p.startDate, p.endDate)) {
                if (isSuccessful) Success(body()!!.mapToDomainModel())
                else mapResponseError(code(), message(), errorBody())
            }
        }
    }

    suspend fun getSalesCategoryReport(params: ReportsParam): ResultResponse<*> {
        val p = params as ReportsParam.GetReportParam
        return safeApiCall {
            // Unlike the other report calls, this one forwards p.format and sends no teamIds or
            // interval.
            with(api.getSalesCategoryReport(p.merchantId, p.startDate, p.endDate, p.format)) {
                if (isSuccessful) Success(body()!!.mapToDomainModel())
                else mapResponseError(code(), message(), errorBody())
            }
        }
    }

    suspend fun getTaxReport(params: ReportsParam): ResultResponse<*> {
        val p = params as ReportsParam.GetOtherReportParam
        return safeApiCall {
            val url = when (p.type) {
                ReportListType.Sales -> "merchant/{{merchantId}}/reports/sales-summary/tax"
                ReportListType.Transactions -> "merchant/{{merchantId}}/reports/summary/tax"
            }.replaceAllPairs("{{merchantId}}" to p.merchantId)
            // The argument order differs from getRefundReport: the dates come before teamIds.
            with(api.getTaxReport(url, p.startDate, p.endDate, p.teamIds)) {
                if (isSuccessful) Success(body()!!.mapToDomainModel())
                else mapResponseError(code(), message(), errorBody())
            }
        }
    }

    suspend fun downloadReport(params: ReportsParam): ResultResponse<*> {
        val p = params as ReportsParam.DownloadReportParam
        val data = safeApiCall {
            with(
                api.downloadReport(
                    p.url, p.startDate, p.endDate, p.format, p.teamIds, p.interval, p.productCategoryIds
                )
            ) {
                // The raw body is kept unmapped so that toTempFile receives the downloaded
                // content.
                if (isSuccessful) Success(body()!!)
                else mapResponseError(code(), message(), errorBody())
            }
        }
        // toTempFile is applied to whatever ResultResponse safeApiCall returned, whether Success
        // or an error result, and its return value becomes this method's result.
        return data.toTempFile("report")
    }
}
