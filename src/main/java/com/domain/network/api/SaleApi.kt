/*
 * Declares Retrofit calls for point-of-sale sales under a merchant: list, read, create, update,
 * close and delete a sale, plus a sales-summary report. Create and update send a caller-built
 * RequestBody unchanged, so the caller sets its content type. Both return the resulting
 * MerchantSaleDTO, while delete and close return only the raw body.
 */
package com.domain.network.api

import com.domain.data.dto.sale.MerchantSaleDTO
import com.domain.data.dto.sale.MerchantSaleListDTO
import com.domain.data.dto.sale.SalesReportDTO
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SaleApi {

    /**
     * Every filter is a non-null String, and Retrofit drops a query only when its value is null,
     * so all of these keys are sent on every call. Only pageSize has a default, and callers using
     * it must name the arguments that follow.
     */
    @GET("merchant/{merchantId}/pos/sales")
    suspend fun getSalesList(
        @Path("merchantId") merchantId: String,
        @Query("pageSize") pageSize: String = "20",
        @Query("offsetSaleId") offsetSaleId: String,
        @Query("teamMemberId") teamMemberId: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("status") status: String
    ): Response<MerchantSaleListDTO>

    @GET("merchant/{merchantId}/pos/sales/{saleId}")
    suspend fun getSaleInfo(
        @Path("merchantId") merchantId: String,
        @Path("saleId") saleId: String
    ): Response<MerchantSaleDTO>

    @DELETE("merchant/{merchantId}/pos/sales/{saleId}")
    suspend fun deleteSale(
        @Path("merchantId") merchantId: String,
        @Path("saleId") saleId: String
    ): Response<ResponseBody>

    @POST("merchant/{merchantId}/pos/sales")
    suspend fun createSale(
        @Path("merchantId") merchantId: String,
        @Body requestBody: RequestBody
    ): Response<MerchantSaleDTO>

    @PUT("merchant/{merchantId}/pos/sales/{saleId}")
    suspend fun updateSale(
        @Path("merchantId") merchantId: String,
        @Path("saleId") saleId: String,
        @Body requestBody: RequestBody
    ): Response<MerchantSaleDTO>

    /**
     * Closing is a PUT with no body on the sale's close sub-path, separate from updateSale.
     */
    @PUT("merchant/{merchantId}/pos/sales/{saleId}/close")
    suspend fun closeSale(
        @Path("merchantId") merchantId: String,
        @Path("saleId") saleId: String
    ): Response<ResponseBody>

    /**
     * Reads the sales-summary path itself, the parent of the categories and items paths used in
     * ReportsApi. The interval is sent under the key breakDownInterval.
     */
    @GET("merchant/{merchantId}/reports/sales-summary")
    suspend fun getSalesReport(
        @Path("merchantId") merchantId: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("breakDownInterval") breakDownInterval: String
    ): Response<SalesReportDTO>

}
