/*
 * Describes the JSON body of a user response, holding the user, optional tokens and the flags that
 * say whether a one-time code is still required.
 */
package com.domain.data.dto.user

import com.google.gson.annotations.SerializedName

/**
 * The smsOtpRequired field has no annotation, so Gson matches it by its own field name.
 */
data class UserResponseDTO(
    @SerializedName("auth") val auth: AuthDTO?,
    @SerializedName("otpRequired") val otpRequired: Boolean?,
    @SerializedName("user") val user: UserDTO,
    @SerializedName("token") val token: Token?,
    val smsOtpRequired: Boolean?
) {
    data class AuthDTO(
        @SerializedName("accessToken") val accessToken: String,
        @SerializedName("refreshToken") val refreshToken: String,
    )

    /**
     * Fields mirror standard JWT claims, where exp, iat and auth_time are seconds since the epoch.
     */
    data class Token(
        @SerializedName("aud") val aud: String,
        @SerializedName("auth_time") val authTime: Int,
        @SerializedName("exp") val exp: Long,
        @SerializedName("iat") val iat: Int,
        @SerializedName("iss") val iss: String,
        @SerializedName("sessionId") val sessionId: String,
        @SerializedName("sub") val sub: String,
        @SerializedName("token_use") val tokenUse: String
    )
}
