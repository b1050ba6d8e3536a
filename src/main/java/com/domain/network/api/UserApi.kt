/*
 * Declares Retrofit calls for the signed-in user's account: registration, magic-link sign-in,
 * logout, profile reads and edits, email change, mobile two-factor setup and checks, email
 * verification, merchant creation and a deletion request. Bodies are prebuilt RequestBody objects,
 * and replies that need no parsing stay as a raw ResponseBody.
 */
package com.domain.network.api

import com.domain.data.dto.merchant.MerchantDTO
import com.domain.data.dto.user.RegisterUserDTO
import com.domain.data.dto.user.UserResponseDTO
import com.domain.domain.model.security.MobileVerifiedDomainModel
import com.domain.domain.model.user.MagicLinkModel
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface UserApi {
    @POST("user/register")
    suspend fun createUser(
        @Body requestBody: RequestBody
    ):Response<RegisterUserDTO>

    @POST("user/sign-in-with-magic-link")
    suspend fun loginUser(
        @Body requestBody: RequestBody
    ): Response<UserResponseDTO>

    /**
     * Takes no body or parameters; Retrofit still sends a POST with an empty body, as it also does
     * for resendMobile2FA.
     */
    @POST("user/logout")
    suspend fun logoutUser(): Response<ResponseBody>

    @GET("user")
    suspend fun getUser():Response<UserResponseDTO>

    @PUT("user")
    suspend fun updateUser(
        @Body requestBody: RequestBody
    ):Response<ResponseBody>

    @POST("user/email-change")
    suspend fun updateEmail(
        @Body requestBody: RequestBody
    ):Response<ResponseBody>

    /**
     * verifyEmailChange and verifyEmailChange2FA post to the same path with the same types, so
     * they send identical requests and differ only by name at the call site.
     */
    @POST("user/email-change-verify")
    suspend fun verifyEmailChange(@Body requestBody: RequestBody): Response<ResponseBody>

    @POST("user/email-change-verify")
    suspend fun verifyEmailChange2FA(@Body requestBody: RequestBody): Response<ResponseBody>

    /**
     * Shares its path with verifyLoginMobile2FA; this version parses the reply into
     * MobileVerifiedDomainModel, while the other keeps it as a raw ResponseBody.
     */
    @POST("user/verify-mobile-2fa")
    suspend fun verifyMobile2FA(@Body requestBody: RequestBody): Response<MobileVerifiedDomainModel>

    @POST("user/verify-mobile-2fa")
    suspend fun verifyLoginMobile2FA(
        @Body requestBody: RequestBody

    ): Response<ResponseBody>

    @POST("user/reset-mobile-2fa")
    suspend fun resetMobile2FA(@Body requestBody: RequestBody): Response<ResponseBody>

    @POST("user/resend-mobile-2fa")
    suspend fun resendMobile2FA(): Response<ResponseBody>

    @POST("user/enable-mobile-2fa")
    suspend fun enableMobile2FA(@Body requestBody: RequestBody): Response<ResponseBody>

    @POST("user/verify-email")
    suspend fun verifyEmail(
        @Body requestBody: RequestBody
    ): Response<UserResponseDTO>

    @POST("user/request-magic-link")
    suspend fun requestMagicLink(
        @Body requestBody: RequestBody
    ): Response<MagicLinkModel>

    @POST("merchant")
    suspend fun createMerchant(
        @Body requestBody: RequestBody
    ): Response<MerchantDTO>

    @POST("user/request-deletion")
    suspend fun requestDeletion(
        @Body requestBody: RequestBody
    ): Response<ResponseBody>

}
