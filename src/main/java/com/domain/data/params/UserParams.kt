/*
 * Defines a sealed set of request parameter types that extend Request2, one per user-account
 * operation. Most variants carry a prebuilt OkHttp RequestBody as their payload, while a few carry
 * plain values or nothing.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2
import okhttp3.RequestBody

sealed class UserParams : Request2() {
    /**
     * When fetchRemote is omitted it defaults to true, so GetUser() and GetUser(true) are equal.
     */
    data class GetUser(val fetchRemote: Boolean = true) : UserParams()
    data class LoginUser(val requestBody: RequestBody) : UserParams()
    data class VerifyEmail2FA(val requestBody: RequestBody) : UserParams()
    data class Enable2FA(val requestBody: RequestBody) : UserParams()
    data class Verify2FA(val requestBody: RequestBody) : UserParams()
    data class Reset2FA(val requestBody: RequestBody) : UserParams()
    /**
     * This is the only variant that carries a separate token string alongside its body.
     */
    data class UpdateEmail(val twoFactorToken: String, val requestBody: RequestBody) : UserParams()
    data class CreateUser(val requestBody: RequestBody) : UserParams()
    data class CreateMerchant(val requestBody: RequestBody) : UserParams()
    data class VerifyEmail(val requestBody: RequestBody) : UserParams()
    data class UpdateUser(val requestBody: RequestBody) : UserParams()
    /**
     * countryCode may be left out, in which case it is null.
     */
    data class LocalisationParam(val locale: String, val countryCode: String? = null) : UserParams()

    /**
     * Data objects hold no payload, so each one is a single shared instance.
     */
    data object LogoutUser : UserParams()
    data object ResendCode : UserParams()

    data class RequestMagicLink(val requestBody: RequestBody) : UserParams()
    data class VerifyEmailOtp(val requestBody: RequestBody) : UserParams()
}
