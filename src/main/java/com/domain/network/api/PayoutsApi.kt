/*
 * Declares Retrofit calls for merchant payouts: fee quotes, the payout schedule, two payout
 * triggers, a payout's transaction breakdown and the available account types. Two calls share the
 * breakdown endpoint. One pages through it as JSON; the other streams it as a file.
 */
package com.domain.network.api

import com.domain.data.dto.payouts.AccountTypesDTO
import com.domain.data.dto.payouts.PayoutBreakdownDTO
import com.domain.data.dto.payouts.PayoutFeesResponseDTO
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface PayoutsApi {
    /**
     * amountUnits is an Int, so amounts above Int.MAX_VALUE cannot be sent.
     */
    @GET("merchant/{merchantId}/payout/fees")
    suspend fun getSelnoDexFees(
        @Path(value = "merchantId") merchantId: String,
        @Query("amountUnits") amountUnits: Int,
        @Query("type") type: String,
    ): Response<PayoutFeesResponseDTO>

    @POST("merchant/{merchantId}/payout/schedule")
    suspend fun updatePayoutSchedule(
        @Path(value = "merchantId") merchantId: String,
        @Body requestBody: RequestBody,
    ): Response<ResponseBody>

    @POST("merchant/{merchantId}/payout/manual")
    suspend fun triggerPayout(
        @Path(value = "merchantId") merchantId: String,
        @Body requestBody: RequestBody,
    ): Response<ResponseBody>

    @POST("merchant/{merchantId}/payout")
    suspend fun triggerSelnoDex(
        @Path(value = "merchantId") merchantId: String,
        @Body requestBody: RequestBody,
    ): Response<ResponseBody>

    /**
     * Pages by a transaction id passed as offsetTransactionId, not by a numeric offset; pageSize
     * defaults to 20.
     */
    @GET("merchant/{merchantId}/payout/{payoutId}/transactions-light")
    suspend fun fetchPayoutBreakdown(
        @Path(value = "merchantId") merchantId: String,
        @Path("payoutId") payoutId: String,
        @Query("pageSize") pageSize: String = "20",
        @Query("offsetTransactionId") offsetTransactionId: String,
    ): Response<PayoutBreakdownDTO>

    @Streaming
    @GET("merchant/{merchantId}/payout/{payoutId}/transactions-light")
    suspend fun downloadPayoutBreakdown(
        @Path(value = "merchantId") merchantId: String,
        @Path("payoutId") payoutId: String,
        @Query("format") format: String = "csv",
    ): Response<ResponseBody>

    @GET("merchant/{merchantId}/payout/account-types")
    suspend fun getAccountTypes(
        @Path(value = "merchantId") merchantId: String,
    ): Response<AccountTypesDTO>
}
