/*
 * Declares Retrofit calls for payment intents: requesting a client secret, updating an intent by
 * id, and looking up the merchant transaction for an intent. After the first call, the intent id
 * always travels as a path segment.
 */
package com.domain.network.api

import com.domain.data.dto.transactions.TransactionDTO
import com.domain.domain.model.payments.ClientSecretModel
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PaymentsApi {
    /**
     * Deserializes straight into ClientSecretModel, a domain model rather than a DTO.
     */
    @POST("payments/payment-intent")
    suspend fun getPaymentIntent(
        @Body requestBody: RequestBody,
    ): Response<ClientSecretModel>

    @PUT("payments/payment-intent/{paymentIntent}")
    suspend fun capturePaymentIntent(
        @Path("paymentIntent") paymentIntent: String,
        @Body requestBody: RequestBody,
    ): Response<ResponseBody>

    @GET("merchant/{merchantId}/transactions/intent/{paymentIntent}")
    suspend fun validatePaymentIntent(
        @Path(value = "merchantId") merchantId: String,
        @Path("paymentIntent") paymentIntent: String,
    ): Response<TransactionDTO>
}
