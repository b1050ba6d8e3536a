/*
 * Groups an optional token pair and OTP flags with a required user.
 */
package com.domain.domain.model.user

data class UserResponseDomainModel(
    val auth: AuthDomainModel?,
    val otpRequired: Boolean,
    val smsOtpRequired: Boolean,
    val user: UserDomainModel
) {
    /**
     * RegisterUserDomainModel also uses this type for its auth field.
     */
    data class AuthDomainModel(
        val accessToken: String,
        val refreshToken: String
    )
}
