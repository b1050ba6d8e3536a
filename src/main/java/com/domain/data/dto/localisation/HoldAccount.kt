/*
 * Holds localised text for account-hold states, read by Gson from JSON whose snake_case keys are
 * mapped through SerializedName. Every field is nullable, so absent keys come back as null.
 */
package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

/**
 * Three states share the MemberBlocked shape. Because blockedFeatures is typed Any, Gson fills it
 * with generic maps, lists or primitives.
 */
data class HoldAccount(
    @SerializedName("balance")
    val balance: Balance?,
    @SerializedName("cta")
    val cta: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("review_process")
    val reviewProcess: String?,
    @SerializedName("review_email")
    val reviewEmail: String?,
    @SerializedName("member_blocked")
    val memberBlocked: MemberBlocked?,
    @SerializedName("account_suspended")
    val accountSuspended: MemberBlocked?,
    @SerializedName("blocked_features")
    val blockedFeatures: Any?,
    @SerializedName("additional_information_required")
    val additionalInformationRequired: MemberBlocked?
) {
    data class Balance(
        @SerializedName("body")
        val body: String?,
        @SerializedName("title")
        val title: String?
    )

    /**
     * With no SerializedName here, Gson matches fields by their own names, so the JSON keys must
     * be body, title, subtitle and cta.
     */
    data class MemberBlocked(
        val body: String?,
        val title: String?,
        val subtitle: String?,
        val cta: String?
    )
}
