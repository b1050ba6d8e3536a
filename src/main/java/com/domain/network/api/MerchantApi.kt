/*
 * Declares the Retrofit endpoints for a merchant record: fetching and deleting it, reading its
 * review status and balance, and dismissing a popup by type. Each call puts merchantId in the
 * path, and every reply type is nullable, so body() may be null.
 */
package com.domain.network.api

import com.domain.data.dto.merchant.AccountInReviewDTO
import com.domain.data.dto.merchant.MerchantBalanceDTO
import com.domain.data.dto.merchant.MerchantDTO
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface MerchantApi {

    @GET("merchant/{merchantId}")
    suspend fun getMerchant(
        @Path("merchantId") merchantId: String,
    ): Response<MerchantDTO?>

    /**
     * Sends DELETE to merchant/{merchantId}, the path that getMerchant reads, with no request
     * body.
     */
    @DELETE("merchant/{merchantId}")
    suspend fun deleteMerchant(@Path("merchantId") merchantId: String): Response<ResponseBody?>

    @GET("merchant/{merchantId}/account-in-review")
    suspend fun getAccountStatus(
        @Path("merchantId") merchantId: String,
    ): Response<AccountInReviewDTO?>

    @GET("merchant/{merchantId}/balance")
    suspend fun getMerchantBalance(
        @Path("merchantId") merchantId: String,
    ): Response<MerchantBalanceDTO?>

    @POST("merchant/{merchantId}/popup/dismiss/{type}")
    suspend fun dismissPopup(
        @Path("merchantId") merchantId: String,
        @Path("type") type: String,
    ): Response<ResponseBody?>

}
