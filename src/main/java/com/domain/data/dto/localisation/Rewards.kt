/*
 * Models a localisation JSON object for rewards text, which Gson fills by matching each
 * SerializedName key to a property, with nested classes mirroring nested JSON objects.
 */
package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a missing allowance, cta or rewards key can leave these
 * non-null properties null at runtime despite their Kotlin types.
 */
data class Rewards(
    @SerializedName("allowance")
    val allowance: Allowance,
    @SerializedName("cta")
    val cta: Cta,
    // Resolves to the nested Rewards class below, not to this outer class
    @SerializedName("rewards")
    val rewards: Rewards,
    @SerializedName("title")
    val title: String?,
    @SerializedName("alerts")
    val alerts: Alerts?,
){
    /**
     * Only the code_redeemed key is mapped, so Gson ignores any other key under alerts.
     */
    data class Alerts(
        @SerializedName("code_redeemed")
        val codeRedeemed: CodeRedeemed?
    ){
        data class CodeRedeemed(
            @SerializedName("title")
            val title: String?,
            @SerializedName("body")
            val body: String?
        )
    }
    data class Allowance(
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("title")
        val title: String?
    )

    data class Cta(
        @SerializedName("invite")
        val invite: String?,
        @SerializedName("redeem")
        val redeem: String?
    )

    /**
     * This class shares its simple name with the outer class, so code outside it must refer to it
     * as Rewards.Rewards.
     */
    data class Rewards(
        @SerializedName("referral_box")
        val referralBox: ReferralBox,
        @SerializedName("title")
        val title: String?
    ) {
        data class ReferralBox(
            @SerializedName("from")
            val from: String?,
            @SerializedName("on")
            val on: String?,
            @SerializedName("title")
            val title: String?,
            @SerializedName("what")
            val what: String?
        )
    }
}
