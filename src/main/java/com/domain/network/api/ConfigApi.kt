/*
 * Declares the Retrofit endpoints that read and change a merchant's configuration, covering
 * business name, statement descriptor, tax options, the VAT flag, logo, waiting lists, push token,
 * Amex acceptance, receipt, payout threshold and tipping. Each method is a suspend call on a
 * relative path, which is resolved against the Retrofit base URL, and merchantId fills the
 * {merchantId} segment. Writes take a RequestBody built by the caller, so the encoding is chosen
 * outside this interface. Most writes return a raw ResponseBody that is not mapped to a DTO.
 */
package com.domain.network.api

import com.domain.data.dto.common.TaxDTO
import com.domain.data.dto.config.ImageResponseDTO
import com.domain.data.dto.config.MerchantConfigDTO
import com.domain.data.dto.merchant.MerchantDTO
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Every call returns Response rather than the body, so an HTTP error status comes back with
 * isSuccessful false instead of being thrown, while a transport failure still throws.
 */
interface ConfigApi {
    /**
     * The body type is nullable, so callers must handle body() being null, for example on any
     * error status, where the payload is in errorBody().
     */
    @GET("merchant/{merchantId}/config")
    suspend fun getMerchantConfig(
        @Path("merchantId") merchantId: String,
    ): Response<MerchantConfigDTO?>

    /**
     * Targets the merchant resource itself, not a config sub-path, and parses the reply as
     * MerchantDTO.
     */
    @PUT("merchant/{merchantId}")
    suspend fun updateBusinessName(
        @Path("merchantId") merchantId: String,
        @Body requestBody: RequestBody,
    ): Response<MerchantDTO?>

    @POST("merchant/{merchantId}/config/statementDescriptor")
    suspend fun updateDescriptor(
        @Path("merchantId") merchantId: String,
        @Body requestBody: RequestBody,
    ): Response<ResponseBody>

    /**
     * A null body and an empty list are separate outcomes for callers.
     */
    @GET("merchant/{merchantId}/config/tax-options")
    suspend fun getTaxOptions(@Path("merchantId") merchantId: String): Response<List<TaxDTO>?>

    @POST("merchant/{merchantId}/config/tax-options")
    suspend fun createTaxOption(
        @Path("merchantId") merchantId: String,
        @Body requestBody: RequestBody,
    ): Response<ResponseBody>

    /**
     * Retrofit URL-encodes taxId into its path segment, as it does merchantId in every method
     * here.
     */
    @PUT("merchant/{merchantId}/config/tax-options/{taxId}")
    suspend fun updateTaxOption(
        @Path("merchantId") merchantId: String,
        @Path("taxId") taxId: String,
        @Body requestBody: RequestBody,
    ): Response<ResponseBody>

    @DELETE("merchant/{merchantId}/config/tax-options/{taxId}")
    suspend fun removeTaxOption(
        @Path("merchantId") merchantId: String,
        @Path("taxId") taxId: String,
    ): Response<ResponseBody>

    /**
     * Goes to the /default sub-path of one tax, while removeTaxOption deletes at the tax's own
     * path.
     */
    @DELETE("merchant/{merchantId}/config/tax-options/{taxId}/default")
    suspend fun removeDefaultTax(
        @Path("merchantId") merchantId: String,
        @Path("taxId") taxId: String,
    ): Response<ResponseBody>

    /**
     * Uses the literal segment "default", so an updateTaxOption call with taxId "default" would
     * build this same PUT URL.
     */
    @PUT("merchant/{merchantId}/config/tax-options/default")
    suspend fun setDefaultTaxOptions(
        @Path("merchantId") merchantId: String,
        @Body requestBody: RequestBody,
    ): Response<ResponseBody>

    /**
     * setVATRegistered and unsetVATRegistered share one path and differ only in verb, POST and
     * DELETE, and neither sends a body.
     */
    @POST("merchant/{merchantId}/config/isVATRegistered")
    suspend fun setVATRegistered(@Path("merchantId") merchantId: String): Response<ResponseBody>

    @DELETE("merchant/{merchantId}/config/isVATRegistered")
    suspend fun unsetVATRegistered(@Path("merchantId") merchantId: String): Response<ResponseBody>

    @Multipart
    @PUT("merchant/{merchantId}/config/logo")
    suspend fun uploadLogo(
        @Path("merchantId") merchantId: String,
        @Part file: MultipartBody.Part,
    ): Response<ImageResponseDTO?>

    /**
     * type is a free string placed in the path, and the reply body type is nullable.
     */
    @POST("merchant/{merchantId}/config/waiting-lists/{type}")
    suspend fun registerForWaitList(
        @Path("merchantId") merchantId: String,
        @Path("type") type: String,
    ): Response<ResponseBody?>

    /**
     * The only endpoint here without a merchant path, so the token and any identifying data must
     * travel in requestBody.
     */
    @POST("device/push-token")
    suspend fun registerFCMToken(@Body requestBody: RequestBody): Response<ResponseBody>

    /**
     * allowAmex and disallowAmex address the same path with POST and DELETE, without a body.
     */
    @POST("merchant/{merchantId}/config/allowAmex")
    suspend fun allowAmex(@Path("merchantId") merchantId: String): Response<ResponseBody>

    @DELETE("merchant/{merchantId}/config/allowAmex")
    suspend fun disallowAmex(@Path("merchantId") merchantId: String): Response<ResponseBody>

    @PUT("merchant/{merchantId}/config/receipt")
    suspend fun updateReceiptConfig(
        @Path("merchantId") merchantId: String,
        @Body requestBody: RequestBody,
    ): Response<ResponseBody>

    @POST("merchant/{merchantId}/config/instant-payout-threshold")
    suspend fun updatePayoutThreshold(
        @Path("merchantId") merchantId: String,
        @Body requestBody: RequestBody,
    ): Response<ResponseBody>

    /**
     * updateTipping POSTs the amounts, and disableTipping sends DELETE to the same path.
     */
    @POST("merchant/{merchantId}/config/tippingAmounts")
    suspend fun updateTipping(
        @Path("merchantId") merchantId: String,
        @Body requestBody: RequestBody,
    ): Response<ResponseBody>

    @DELETE("merchant/{merchantId}/config/tippingAmounts")
    suspend fun disableTipping(@Path("merchantId") merchantId: String): Response<ResponseBody>

    /**
     * Tap-to-pay tipping uses its own path apart from tippingAmounts, with POST here and DELETE in
     * disableTapToPayTipping.
     */
    @POST("merchant/{merchantId}/config/tippingTapToPay")
    suspend fun enableTapTayTipping(@Path("merchantId") merchantId: String): Response<ResponseBody>

    @DELETE("merchant/{merchantId}/config/tippingTapToPay")
    suspend fun disableTapToPayTipping(@Path("merchantId") merchantId: String): Response<ResponseBody>

    /**
     * Records acceptance with a POST that has no body, and the reply is not parsed.
     */
    @POST("merchant/{merchantId}/config/tap-to-pay-terms-accepted")
    suspend fun acceptTapToPayTnC(
        @Path("merchantId") merchantId: String,
    ): Response<ResponseBody>

}
