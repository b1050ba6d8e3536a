/*
 * Pairs verification and provider ids, which Gson binds to same-named JSON keys.
 */
package com.domain.data.dto.cards

import com.google.gson.annotations.SerializedName

data class VerificationIdModel(
    @SerializedName("verificationId")
    val verificationId: String,
    @SerializedName("providerId")
    val providerId: String
)
