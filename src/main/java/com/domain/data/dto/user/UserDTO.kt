/*
 * User profile that Gson parses from JSON. Id, merchants and the admin and staff flags are
 * declared non-null, while the other fields are nullable and may be absent. Each linked merchant
 * reuses MerchantDTO.
 */
package com.domain.data.dto.user

import com.domain.data.dto.merchant.MerchantDTO
import com.google.gson.annotations.SerializedName

data class UserDTO(
    @SerializedName("id")
    val id: String,

    @SerializedName("createdAt")
    val createdAt: String?,

    @SerializedName("firstName")
    val firstName: String?,

    @SerializedName("lastName")
    val lastName: String?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("merchants")
    val merchants: List<MerchantDTO>,

    @SerializedName("phone")
    val phone: String?,

    @SerializedName("isAdmin")
    val isAdmin: Boolean,

    @SerializedName("isStaff")
    val isStaff: Boolean,

    @SerializedName("updatedAt")
    val updatedAt: String?,

    @SerializedName("intercom")
    val intercom: Auth?
) {
    /**
     * Wrapper read from the "intercom" JSON key; it holds a single auth string.
     */
    data class Auth(
        @SerializedName("auth")
        val auth: String
    )
}
