/*
 * Gson fills these nested data classes from a JSON object, with SerializedName binding each
 * snake_case key to its camelCase property.
 */
package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

/**
 * Both child objects are declared non-null, unlike every leaf string below.
 */
data class Info(
    @SerializedName("balances")
    val balances: Balances,
    @SerializedName("identity_status")
    val identityStatus: IdentityStatus
) {
    /**
     * Every leaf here and in IdentityStatus is a nullable String.
     */
    data class Balances(
        @SerializedName("paid_out")
        val paidOut: String?,
        @SerializedName("pending")
        val pending: String?,
        @SerializedName("remaining_limit")
        val remainingLimit: String?
    )

    data class IdentityStatus(
        @SerializedName("bank_required")
        val bankRequired: String?,
        @SerializedName("payouts_enabled")
        val payoutsEnabled: String?,
        @SerializedName("setup_not_complete")
        val setupNotComplete: String?
    )
}
