/*
 * Holds a registration result whose user may be null, unlike UserResponseDomainModel.user, and
 * reuses its AuthDomainModel.
 */
package com.domain.domain.model.user

data class RegisterUserDomainModel(
    val otpRequired: Boolean,
    val user: UserDomainModel?,
    val smsOtpRequired: Boolean,
    val auth: UserResponseDomainModel.AuthDomainModel?
)
