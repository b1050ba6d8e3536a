/*
 * Declares the Retrofit endpoints for merchant reports. Each suspend method issues one GET and
 * returns the raw Response, so an HTTP error status comes back as an unsuccessful Response with no
 * parsed body instead of an exception. Most calls put the merchant id in the path and send the
 * date range as startDate and endDate queries. getTaxReport, getRefundReport and downloadReport
 * take their endpoint through @Url instead, and their queries are appended to it. A nullable
 * teamIds list is left out when null; otherwise it is sent as one repeated teamIds key per
 * element.
 */
package com.domain.network.api

import com.domain.data.dto.reports.DailyReportListDTO
import com.domain.data.dto.reports.FeeReportDTO
import com.domain.data.dto.reports.ItemSalesReportDTO
import com.domain.data.dto.reports.MonthlyReportListDTO
import com.domain.data.dto.reports.RefundReportDTO
import com.domain.data.dto.reports.ReportSummaryDTO
import com.domain.data.dto.reports.SalesCategoryReportDTO
import com.domain.data.dto.reports.StockBreakdownSummaryModel
import com.domain.data.dto.reports.StockReportDTO
import com.domain.data.dto.reports.TaxReportDTO
import com.domain.data.dto.reports.TeamSummaryDTO
import com.domain.data.dto.reports.WeeklyReportListDTO
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ReportsApi {

    /**
     * format defaults to json here, but the converter always parses the body as TeamSummaryDTO, so
     * only a format that yields that JSON shape can be read.
     */
    @GET("merchant/{merchantId}/reports/team-summary")
    suspend fun getTeamSummaryReport(
        @Path("merchantId") merchantId: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("format") format: String = "json"
    ): Response<TeamSummaryDTO>

    @GET("merchant/{merchantId}/reports/sales-summary/categories")
    suspend fun getSalesCategoryReport(
        @Path("merchantId") merchantId: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("format") format: String
    ): Response<SalesCategoryReportDTO>

    /**
     * productCategoryIds is one string, not a list; when it is null, Retrofit leaves the key out
     * of the URL entirely.
     */
    @GET("merchant/{merchantId}/reports/sales-summary/items")
    suspend fun getItemSalesReport(
        @Path("merchantId") merchantId: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("productCategoryIds") productCategoryIds: String? = null
    ): Response<ItemSalesReportDTO>

    /**
     * Queries are appended in parameter order, so endDate comes before startDate. For example,
     * teamIds = [a, b] produces ...&teamIds=a&teamIds=b&breakDownInterval=...
     */
    @GET("merchant/{merchantId}/reports/transaction-summary")
    suspend fun getReportSummary(
        @Path("merchantId") merchantId: String,
        @Query("endDate") endDate: String,
        @Query("startDate") startDate: String,
        @Query("teamIds") teamIds: List<String>?,
        @Query("breakDownInterval") breakDownInterval: String
    ): Response<ReportSummaryDTO>

    @GET("merchant/{merchantId}/reports/transaction-summary/fees")
    suspend fun getFeeReport(
        @Path("merchantId") merchantId: String,
        @Query("endDate") endDate: String,
        @Query("startDate") startDate: String,
        @Query("teamIds") teamIds: List<String>?,
        @Query("breakDownInterval") breakDownInterval: String
    ): Response<FeeReportDTO>

    /**
     * The caller supplies the endpoint. A relative value resolves against the Retrofit base URL,
     * an absolute one replaces it, and the three queries are added after any query already in that
     * URL.
     */
    @GET
    suspend fun getTaxReport(
        @Url url: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("teamIds") teamIds: List<String>?
    ): Response<TaxReportDTO>

    /**
     * Takes no date range. The Int threshold is written with toString, so 5 becomes
     * nearDepletionThreshold=5.
     */
    @GET("merchant/{merchantId}/reports/sales-summary/stock")
    suspend fun getStockReports(
        @Path("merchantId") merchantId: String,
        @Query("nearDepletionThreshold") nearDepletionThreshold: Int
    ): Response<StockReportDTO>

    @GET("merchant/{merchantId}/reports/sales-summary/product-stock/{productId}")
    suspend fun getStockReportBreakdown(
        @Path("merchantId") merchantId: String,
        @Path("productId") productId: String,
        @Query("breakdownInterval") interval: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Response<StockBreakdownSummaryModel>

    @GET
    suspend fun getRefundReport(
        @Url url: String,
        @Query("teamIds") teamIds: List<String>?,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Response<RefundReportDTO>

    /**
     * pageSize is a string that defaults to "20". Because it comes before required parameters, a
     * caller relying on the default must pass the later arguments by name.
     */
    @GET("merchant/{merchantId}/reports/summary/daily")
    suspend fun getDailyReports(
        @Path("merchantId") merchantId: String,
        @Query("pageSize") pageSize: String = "20",
        @Query("teamIds") teamIds: List<String>?,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Response<DailyReportListDTO>

    @GET("merchant/{merchantId}/reports/summary/weekly")
    suspend fun getWeeklyReports(
        @Path("merchantId") merchantId: String,
        @Query("pageSize") pageSize: String = "20",
        @Query("teamIds") teamIds: List<String>?,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Response<WeeklyReportListDTO>

    @GET("merchant/{merchantId}/reports/summary/monthly")
    suspend fun getMonthlyReports(
        @Path("merchantId") merchantId: String,
        @Query("pageSize") pageSize: String = "20",
        @Query("teamIds") teamIds: List<String>?,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Response<MonthlyReportListDTO>

    @Streaming
    @GET
    suspend fun downloadReport(
        @Url reportUrl: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("format") format: String = "csv",
        @Query("teamIds") teamIds: List<String>?,
        @Query("breakDownInterval") interval: String = "daily",
        @Query("productCategoryIds") productCategoryIds: String? = null
    ): Response<ResponseBody>

}
