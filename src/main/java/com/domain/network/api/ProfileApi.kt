/*
 * Declares Retrofit calls for merchant PINs and the lock screen. They generate, regenerate and set
 * PINs, unlock or verify with a PIN, and configure the lock screen. Every call is a POST with the
 * merchant id in the path.
 */
package com.domain.network.api

import com.domain.data.dto.config.MerchantConfigDTO
import com.domain.data.dto.profile.PinCodeModel
import com.domain.data.dto.user.UserResponseDTO
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ProfileApi {

    @POST("merchant/{merchantId}/config/pin")
    suspend fun generatePin(
        @Path(value = "merchantId") merchantId: String,
    ): Response<PinCodeModel>

    @POST("merchant/{merchantId}/team/member/{memberId}/pin")
    suspend fun reGeneratePin(
        @Path(value = "merchantId") merchantId: String,
        @Path(value = "memberId") memberId: String,
    ): Response<PinCodeModel>

    @POST("merchant/{merchantId}/team/unlock/{pin}")
    suspend fun loginWithPin(
        @Path(value = "merchantId") merchantId: String,
        @Path("pin") pin: String,
    ): Response<UserResponseDTO>

    /**
     * The Kotlin parameter pin binds to the {pinCode} placeholder; the annotation name decides the
     * binding, not the parameter name.
     */
    @POST("merchant/{merchantId}/team/verify/{pinCode}")
    suspend fun validatePasscode(
        @Path(value = "merchantId") merchantId: String,
        @Path("pinCode") pin: String,
    ): Response<ResponseBody>

    @POST("merchant/{merchantId}/config/pin")
    suspend fun setOwnerPasscode(
        @Path(value = "merchantId") merchantId: String,
        @Body requestBody: RequestBody,
    ): Response<PinCodeModel>

    @POST("merchant/{merchantId}/config/lock-screen")
    suspend fun configureLockScreen(
        @Path(value = "merchantId") merchantId: String,
        @Body requestBody: RequestBody,
    ): Response<MerchantConfigDTO>
}
