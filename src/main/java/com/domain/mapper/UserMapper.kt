/*
 * Maps user, login and registration DTOs to domain models and derives display helpers from the
 * result. Most nullable DTO fields become empty strings or false, so callers get defaults instead
 * of nulls. Registration results keep user and auth nullable, and asUserDomainModel turns one into
 * a login response only when both exist.
 */
package com.domain.mapper

import com.solsavan.core.utils.extensions.booleanOrFalse
import com.domain.data.dto.user.RegisterUserDTO
import com.domain.data.dto.user.UserDTO
import com.domain.data.dto.user.UserResponseDTO
import com.domain.domain.model.user.RegisterUserDomainModel
import com.domain.domain.model.user.UserDomainModel
import com.domain.domain.model.user.UserResponseDomainModel
import com.domain.mapper.merchant.createMerchantsList

/**
 * A missing auth gives empty token strings through createAuthModel, and null otp flags count as
 * false.
 */
fun UserResponseDTO.mapToDomainModel(): UserResponseDomainModel =
    UserResponseDomainModel(
        auth = createAuthModel(auth),
        otpRequired = otpRequired == true,
        smsOtpRequired = smsOtpRequired == true,
        user = user.mapToDomainModel(),
    )

fun UserDTO.mapToDomainModel(): UserDomainModel =
    UserDomainModel(
        id = this.id,
        createdAt = this.createdAt ?: "",
        firstName = this.firstName ?: "",
        lastName = this.lastName ?: "",
        email = this.email ?: "",
        merchants = createMerchantsList(this.merchants),
        phone = this.phone ?: "",
        isAdmin = this.isAdmin,
        isStaff = this.isStaff,
        updatedAt = this.updatedAt ?: "",
        intercom = UserDomainModel.Auth(auth = this.intercom?.auth ?: ""),
    )

fun RegisterUserDTO.mapToDomainModel(): RegisterUserDomainModel =
    RegisterUserDomainModel(
        otpRequired = this.otpRequired,
        user = this.user?.mapToDomainModel(),
        smsOtpRequired = this.smsOtpRequired.booleanOrFalse(),
        auth = this.auth?.mapToDomainModel(),
    )

fun UserResponseDTO.AuthDTO.mapToDomainModel(): UserResponseDomainModel.AuthDomainModel =
    UserResponseDomainModel.AuthDomainModel(
        accessToken = this.accessToken,
        refreshToken = this.refreshToken,
    )

/**
 * Returns null unless both auth and user are present; the early return lets both be passed on as
 * non-null.
 */
fun RegisterUserDomainModel.asUserDomainModel(): UserResponseDomainModel? {
    if (auth == null || user == null) return null
    return UserResponseDomainModel(
        auth = auth,
        otpRequired = otpRequired,
        smsOtpRequired = smsOtpRequired,
        user = user,
    )
}

private fun createAuthModel(authDTO: UserResponseDTO.AuthDTO?): UserResponseDomainModel.AuthDomainModel {
    val accessToken = authDTO?.accessToken ?: ""
    val refreshToken = authDTO?.refreshToken ?: ""

    return UserResponseDomainModel.AuthDomainModel(
        accessToken = accessToken,
        refreshToken = refreshToken,
    )
}

/**
 * When first plus last name is one character, the padded string has length 2 and is only trimmed
 * and uppercased, e.g. "j" and "" give "J". Otherwise each space-separated word adds its
 * uppercased first letter: "ada" "lovelace" gives "AL", "mary ann" "lee" gives "MAL", and two
 * empty names give "".
 */
val UserDomainModel.userInitials: String
    get() = "$firstName $lastName".let { fullName ->
        if (fullName.length == 2) fullName.trim().uppercase() else {
            fullName.split(" ").fold("") { acc, subString ->
                if (subString.isNotEmpty()) "$acc${subString[0].uppercase()}" else acc
            }
        }
    }

/**
 * False when intercom was missing, because the mapper stores its null auth as an empty string.
 */
val UserDomainModel.isIntercomAuthAvailable: Boolean
    get() = this.intercom.auth.isNotEmpty()
