/*
 * Declares Retrofit calls under the public/ prefix for country lists, localisation data and error
 * reports. Two further calls take an absolute URL instead of a base-relative path: the Stripe
 * public key and asset downloads.
 */
package com.domain.network.api

import com.domain.data.dto.config.CountryDTO
import com.domain.data.dto.localisation.LocalisationDTO
import com.domain.data.dto.tokens.StripePublicKeyModel
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface PublicApi {
    @GET("public/supported-countries")
    suspend fun getCountryList(): Response<List<CountryDTO>>

    /**
     * Same path as getCountryList, adding a locate flag that Retrofit sends as true or false.
     */
    @GET("public/supported-countries")
    suspend fun getCurrentCountry(
        @Query("locate") locate: Boolean,
    ): Response<List<CountryDTO>>

    /**
     * When countryCode is null, Retrofit leaves it out of the query string instead of sending an
     * empty value.
     */
    @GET("public/localisation/{locale}")
    suspend fun getLocalisation(
        @Path("locale") locale: String,
        @Query("countryCode") countryCode: String?,
    ): Response<LocalisationDTO>

    @POST("public/error/report")
    suspend fun submitErrorReport(
        @Body requestBody: RequestBody,
    ): Response<ResponseBody>

    @GET("public/countries")
    suspend fun getAllCountryList(): Response<List<CountryDTO>>

    /**
     * The default is an absolute URL (the "issuing.keyUrl" setting, else the issuer's own), which
     * replaces the base URL for this call. A caller passing another URL overrides it.
     */
    @GET
    suspend fun getStripePublicKey(
        @Url url: String = System.getProperty("issuing.keyUrl", "https://issuing-key.stripe.com/v1/keys"),
    ): Response<StripePublicKeyModel>

    @Streaming
    @GET
    suspend fun downloadAsset(
        @Url assetUrl: String,
    ): Response<ResponseBody>
}
