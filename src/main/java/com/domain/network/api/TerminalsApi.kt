/*
 * Declares Retrofit calls that attach terminals, look up terminal orders, fetch a terminal
 * connection token, list and connect a merchant's mpos terminals, and place hardware orders. Paths
 * are relative, so each resolves against the base URL set on the Retrofit instance, and callers
 * read success or failure from the returned Response.
 */
package com.domain.network.api

import com.domain.data.dto.merchant.MerchantDTO
import com.domain.data.dto.terminals.BusinessTerminalItemModel
import com.domain.data.dto.terminals.BusinessTerminalListModel
import com.domain.data.dto.terminals.TerminalOrderDTO
import com.domain.data.dto.tokens.TerminalToken
import com.domain.domain.model.payments.ClientSecretModel
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TerminalsApi {
    @POST("terminals/attach-terminal")
    suspend fun attachTerminalToMerchant(
        @Body requestBody: RequestBody
    ): Response<MerchantDTO.Terminals>

    /**
     * Retrofit leaves out any query parameter passed as null, so the filters combine freely; for
     * example merchantId "m1" with the others null requests terminals?merchantId=m1, and a
     * tapOnPhone of true is sent as taponphone=true.
     */
    @GET("terminals")
    suspend fun getTerminalOrders(
        @Query("merchantId") merchantId: String?,
        @Query("serialNumber") serialNumber: String?,
        @Query("taponphone") tapOnPhone: Boolean?
    ): Response<List<TerminalOrderDTO>>
    @GET("merchant/{merchantId}/terminals/connection-token")
    suspend fun getTerminalToken(
        @Path("merchantId") merchantId: String
    ): Response<TerminalToken>

    @GET("merchant/{merchantId}/terminals/mpos")
    suspend fun listBusinessTerminal(
        @Path("merchantId") merchantId: String
    ): Response<BusinessTerminalListModel>

    @POST("merchant/{merchantId}/terminals/mpos")
    suspend fun connectBusinessTerminal(
        @Path("merchantId") merchantId: String,
        @Body requestBody: RequestBody
    ): Response<BusinessTerminalItemModel>

    @POST("merchant/{merchantId}/hardware-ordering")
    suspend fun orderHardware(
        @Path("merchantId") merchantId: String,
        @Body requestBody: RequestBody
    ): Response<ClientSecretModel>
}
