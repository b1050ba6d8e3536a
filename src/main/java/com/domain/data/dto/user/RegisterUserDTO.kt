/*
 * Registration result: an optional user and auth, plus flags saying whether OTP or SMS OTP is
 * required.
 */
package com.domain.data.dto.user

data class RegisterUserDTO(
    val user: UserDTO?,
    val otpRequired: Boolean,
    val smsOtpRequired: Boolean?,
    val auth: UserResponseDTO.AuthDTO?
)
