/*
 * Declares the Retrofit endpoints for a merchant's payment links, which live on the server under
 * payment-requests. They create, update, fetch, list with filters, delete and deactivate links,
 * and record acceptance of the links terms. Single-link calls return a nullable PaymentLinkDTO and
 * the list call a PaymentLinkListDTO. The other calls return an unparsed nullable body.
 */
package com.domain.network.api

import com.domain.data.dto.requests.PaymentLinkDTO
import com.domain.data.dto.requests.PaymentLinkListDTO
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

interface LinksApi {
    @POST("merchant/{merchantId}/payment-requests")
    suspend fun createPaymentLink(
        @Path("merchantId") merchantId: String,
        @Body requestBody: RequestBody,
    ): Response<PaymentLinkDTO?>

    @PUT("merchant/{merchantId}/payment-requests/{requestId}")
    suspend fun updatePaymentLink(
        @Path("merchantId") merchantId: String,
        @Path("requestId") requestId: String,
        @Body requestBody: RequestBody,
    ): Response<PaymentLinkDTO?>

    @GET("merchant/{merchantId}/payment-requests/{requestId}")
    suspend fun getPaymentLink(
        @Path("merchantId") merchantId: String,
        @Path("requestId") requestId: String,
    ): Response<PaymentLinkDTO?>

    /**
     * offsetPaymentRequestId passes a request id, not a count, to position the page. No query
     * parameter is nullable, so each is sent on every call. Callers must supply all of them except
     * pageSize, and when pageSize is omitted the value 20 is sent.
     */
    @GET("merchant/{merchantId}/payment-requests")
    suspend fun getPaymentLinks(
        @Path("merchantId") merchantId: String,
        @Query("pageSize") pageSize: String = "20",
        @Query("status") status: String,
        @Query("offsetPaymentRequestId") offsetPaymentRequestId: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("type") type: String,
    ): Response<PaymentLinkListDTO?>

    /**
     * Separate from deactivatePaymentLink, which POSTs to a /deactivate sub-path of the same link.
     */
    @DELETE("merchant/{merchantId}/payment-requests/{requestId}")
    suspend fun deletePaymentLink(
        @Path("merchantId") merchantId: String,
        @Path("requestId") requestId: String,
    ): Response<ResponseBody?>

    @POST("merchant/{merchantId}/payment-requests/{requestId}/deactivate")
    suspend fun deactivatePaymentLink(
        @Path("merchantId") merchantId: String,
        @Path("requestId") requestId: String,
    ): Response<ResponseBody?>

    /**
     * Store's the consent of the merchant to the generation of Links Payment
     */
    @POST("merchant/{merchantId}/payment-requests/accept-terms")
    suspend fun acceptLinksTnC(
        @Path("merchantId") merchantId: String,
    ): Response<ResponseBody?>

}
