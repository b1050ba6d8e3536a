/*
 * Covers a merchant's cash-advance endpoints: reading the current advance, applying, accepting an
 * offer, and viewing or making extra payments. It also fetches the pre-populated details and the
 * agreement, and instantly signs that agreement. All calls share the merchant cash-advances path
 * and return Response, so callers check the status before using body().
 */
package com.domain.network.api

import com.domain.data.dto.cashAdvance.AdvanceResponseDTO
import com.domain.data.dto.cashAdvance.PrePopulatedDetailsDTO
import com.domain.domain.model.cashAdvance.AcceptOfferModel
import com.domain.domain.model.cashAdvance.BalancePaymentDetailsModel
import com.domain.domain.model.cashAdvance.ExtraPaymentResponseModel
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming

interface CashAdvanceV2Api {
    @GET("merchant/{merchantId}/cash-advances")
    suspend fun getCashAdvance(@Path("merchantId") merchantId: String): Response<AdvanceResponseDTO>

    @POST("merchant/{merchantId}/cash-advances")
    suspend fun applyCashAdvance(
        @Path("merchantId") merchantId: String,
        @Body requestBody: RequestBody
    ): Response<AdvanceResponseDTO>

    @POST("merchant/{merchantId}/cash-advances/payment")
    suspend fun payExtraForAdvance(
        @Path("merchantId") merchantId: String,
        @Body requestBody: RequestBody
    ): Response<ExtraPaymentResponseModel>

    /**
     * Although it reads payment details, this is a POST that carries the caller's request body, on
     * a path beside payExtraForAdvance.
     */
    @POST("merchant/{merchantId}/cash-advances/payment/details")
    suspend fun getExtraPaymentDetails(
        @Path("merchantId") merchantId: String,
        @Body requestBody: RequestBody
    ): Response<BalancePaymentDetailsModel>

    /**
     * The offer id in the path is the only input; no body is sent.
     */
    @POST("merchant/{merchantId}/cash-advances/offers/{offerId}")
    suspend fun acceptAdvanceOffer(
        @Path("merchantId") merchantId: String,
        @Path("offerId") offerId: String
    ): Response<AcceptOfferModel>

    /**
     * Streams the agreement document unbuffered, so the caller must consume and close the body.
     * instantSignAdvanceAgreement posts to the sibling instant-sign path with no body.
     */
    @GET("merchant/{merchantId}/cash-advances/instant-sign-agreement")
    @Streaming
    suspend fun getAdvanceAgreement(@Path("merchantId") merchantId: String): Response<ResponseBody>


    @GET("merchant/{merchantId}/cash-advances/pre-populated-details")
    suspend fun getPrePopulatedDetails(@Path("merchantId") merchantId: String): Response<PrePopulatedDetailsDTO>

    @POST("merchant/{merchantId}/cash-advances/instant-sign")
    suspend fun instantSignAdvanceAgreement(@Path("merchantId") merchantId: String): Response<ResponseBody>
}
