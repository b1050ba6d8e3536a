/*
 * Carries a Gson-mapped response whose fields may all be null, so callers must check each.
 */
package com.domain.data.dto.common

import com.google.gson.annotations.SerializedName

data class BranchResponseDTO(
    @SerializedName("email")
    val email: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("referralCode")
    val referralCode: String?,
    @SerializedName("otp")
    val otp: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("adCreativeId")
    val creativeId: String?,
    val secretKey: String?
)
