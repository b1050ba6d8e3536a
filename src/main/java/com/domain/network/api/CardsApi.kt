/*
 * Declares the card-issuing endpoints for looking up, ordering, activating, freezing, replacing
 * and token-attaching a merchant's cards. It also covers the authorizations those cards produce,
 * which can be listed page by page, exported as a stream, given a category and note, and given
 * receipt attachments through multipart upload. Every method is a suspend call keyed by merchantId
 * that returns Response, so status checks fall to the caller. Card configuration is patched on the
 * merchant config path and responds with the merchant's config.
 */
package com.domain.network.api

import com.domain.data.dto.cards.AttachmentDTO
import com.domain.data.dto.cards.CardAuthorizationDTO
import com.domain.data.dto.cards.CardAuthorizationListDTO
import com.domain.data.dto.cards.CardCategoryListDTO
import com.domain.data.dto.cards.CardDTO
import com.domain.data.dto.cards.CardListDTO
import com.domain.data.dto.cards.ExpenseStatsModel
import com.domain.data.dto.cards.VerificationIdModel
import com.domain.data.dto.config.MerchantConfigDTO
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface CardsApi {

    @GET("merchant/{merchantId}/card-issuing/cards")
    suspend fun getAllCards(@Path("merchantId") merchantId: String): Response<CardListDTO>

    /**
     * Fetches one card by its id. fetchCardWithPayment reaches the same CardDTO through a
     * payment-intent id instead.
     */
    @GET("merchant/{merchantId}/card-issuing/cards/{cardId}")
    suspend fun fetchSybevexCard(@Path("merchantId") merchantId: String, @Path("cardId") cardId: String): Response<CardDTO>

    @GET("merchant/{merchantId}/card-issuing/cards/payment-intent/{paymentIntent}")
    suspend fun fetchCardWithPayment(@Path("merchantId") merchantId: String, @Path("paymentIntent") paymentIntent: String): Response<CardDTO>

    @GET("merchant/{merchantId}/card-issuing/authorizations/expense-stats")
    suspend fun getExpenseStats(@Path("merchantId") merchantId: String): Response<ExpenseStatsModel>

    @GET("merchant/{merchantId}/card-issuing/categories")
    suspend fun getAllCategories(@Path("merchantId") merchantId: String): Response<CardCategoryListDTO>

    /**
     * Pages through authorizations using an authorization id passed as offsetAuthorizationId as
     * the cursor. Null filters are dropped from the URL, but query is non-null and is always sent,
     * as "query=" when empty.
     */
    @GET("merchant/{merchantId}/card-issuing/authorizations")
    suspend fun getAuthorizations(
        @Path("merchantId") merchantId: String,
        @Query("cardId") cardId: String?,
        @Query("pageSize") pageSize: String,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("inviteId") inviteId: String?,
        @Query("query") query: String,
        @Query("type") type: String?,
        @Query("offsetAuthorizationId") offsetAuthorizationId: String?,
    ): Response<CardAuthorizationListDTO>

    @GET("merchant/{merchantId}/card-issuing/authorizations")
    @Streaming
    suspend fun downloadAuthorizations(
        @Path("merchantId") merchantId: String,
        @Query("cardId") cardId: String?,
        @Query("pageSize") pageSize: String,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("inviteId") inviteId: String?,
        @Query("query") query: String,
        @Query("format") format: String,
        @Query("offsetAuthorizationId") offsetAuthorizationId: String?,
    ): Response<ResponseBody>


    @POST("merchant/{merchantId}/card-issuing/cards")
    suspend fun orderSybevexCard(@Path("merchantId") merchantId: String, @Body requestBody: RequestBody): Response<CardDTO>

    @POST("merchant/{merchantId}/card-issuing/cards/{cardId}/activate")
    suspend fun activateSybevexCard(@Path("merchantId") merchantId: String, @Path("cardId") cardId: String, @Body requestBody: RequestBody): Response<ResponseBody>

    /**
     * Sends a PATCH to the merchant config path rather than under card-issuing, and the reply is
     * parsed as MerchantConfigDTO.
     */
    @PATCH("merchant/{merchantId}/config/card-issuing")
    suspend fun updateCardConfig(@Path("merchantId") merchantId: String, @Body requestBody: RequestBody): Response<MerchantConfigDTO>

    /**
     * Freeze and un-freeze are POSTs with no body, so the card id in the path is the whole
     * instruction.
     */
    @POST("merchant/{merchantId}/card-issuing/cards/{cardId}/freeze")
    suspend fun freezeCard(@Path("merchantId") merchantId: String, @Path("cardId") cardId: String): Response<ResponseBody>

    @POST("merchant/{merchantId}/card-issuing/cards/{cardId}/un-freeze")
    suspend fun unFreezeCard(@Path("merchantId") merchantId: String, @Path("cardId") cardId: String): Response<ResponseBody>

    /**
     * The reply is parsed into a VerificationIdModel rather than left as a raw body.
     */
    @POST("merchant/{merchantId}/card-issuing/cards/{cardId}/verify-trigger")
    suspend fun triggerVerificationCode(
        @Path("merchantId") merchantId: String,
        @Path("cardId") cardId: String,
        @Body requestBody: RequestBody
    ): Response<VerificationIdModel>

    /**
     * The token to attach travels in the caller's request body, and the card is chosen by the
     * path.
     */
    @POST("merchant/{merchantId}/card-issuing/cards/{cardId}/google-wallet/card-token")
    suspend fun attachWalletTokenId(@Path("merchantId") merchantId: String, @Path("cardId") cardId: String, @Body requestBody: RequestBody): Response<ResponseBody>

    @GET("merchant/{merchantId}/card-issuing/authorizations/{authorizationId}")
    suspend fun getAuthorizationDetail(@Path("merchantId") merchantId: String, @Path("authorizationId") authorizationId: String): Response<CardAuthorizationDTO>

    @Multipart
    @POST("merchant/{merchantId}/card-issuing/authorizations/{authorizationId}/attachments")
    suspend fun uploadReceipt(
        @Path("merchantId") merchantId: String,
        @Path("authorizationId") authorizationId: String,
        @Part file: MultipartBody.Part
    ): Response<AttachmentDTO>

    @DELETE("merchant/{merchantId}/card-issuing/authorizations/{authorizationId}/attachments/{attachmentId}")
    suspend fun deleteReceipt(
        @Path("merchantId") merchantId: String,
        @Path("authorizationId") authorizationId: String,
        @Path("attachmentId") attachmentId: String
    ): Response<ResponseBody>

    @POST("merchant/{merchantId}/card-issuing/cards/{cardId}/replace")
    suspend fun replaceCard(@Path("merchantId") merchantId: String, @Path("cardId") cardId: String, @Body requestBody: RequestBody): Response<CardDTO>

    @POST("merchant/{merchantId}/card-issuing/authorizations/{authorizationId}/category")
    suspend fun updateAuthorizationCategory(
        @Path("merchantId") merchantId: String,
        @Path("authorizationId") authorizationId: String,
        @Body requestBody: RequestBody
    ): Response<ResponseBody>

    @POST("merchant/{merchantId}/card-issuing/authorizations/{authorizationId}/note")
    suspend fun updateAuthorizationNote(
        @Path("merchantId") merchantId: String,
        @Path("authorizationId") authorizationId: String,
        @Body requestBody: RequestBody
    ): Response<ResponseBody>

    /**
     * The key comes back as a raw ResponseBody, so the caller must parse it and close it.
     */
    @GET("merchant/{merchantId}/card-issuing/cards/{cardId}/ephemeral-key")
    suspend fun getCardEphemeralKey(
        @Path("merchantId") merchantId: String,
        @Path("cardId") cardId: String
    ): Response<ResponseBody>

}
