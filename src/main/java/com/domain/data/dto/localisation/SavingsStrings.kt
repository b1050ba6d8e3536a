/*
 * Holds the localised text for the savings screens as Gson deserialises it from JSON, with nested
 * classes grouping strings by screen area. Every property is nullable because Gson leaves a field
 * null when its key is absent. Snake_case JSON keys reach camelCase properties through
 * @SerializedName; unannotated properties use their own names as keys.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

/**
 * The top-level keys alert, headers, options, overview, sections and title match their property
 * names; only home_pills needs an annotation to fill homePills.
 */
data class SavingsStrings(
        val alert: Alert?,
        val headers: Headers?,
        @SerializedName("home_pills")
        val homePills: HomePills?,
        val options: Options?,
        val overview: Overview?,
        val sections: Sections?,
        val title: String?
) {
    /**
     * Uses two shared shapes: BodyTitleCtaPS for explainer and upsell, and BodyCtaTitle for the
     * claim, referral, reward and fee alerts.
     */
    data class Alert(
            val explainer: BodyTitleCtaPS?,
            val upsell: BodyTitleCtaPS?,
            @SerializedName("claim_reward")
            val claimReward: BodyCtaTitle?,
            @SerializedName("claim_multiple")
            val claimMultiple: BodyCtaTitle?,
            @SerializedName("claim_setup_complete")
            val claimSetupComplete: BodyCtaTitle?,
            @SerializedName("referral_complete")
            val referralComplete: BodyCtaTitle?,
            @SerializedName("reward_claimed")
            val rewardClaimed: BodyCtaTitle?,
            @SerializedName("transaction_fee")
            val transactionFee: BodyCtaTitle?
    )

    data class Headers(
            @SerializedName("start_no_referral")
            val startNoReferral: BodyCtaTitle?,
            @SerializedName("start_with_referral")
            val startWithReferral: BodyCtaTitle?,
            @SerializedName("started_saving")
            val startedSaving: BodyCtaTitle?
    )

    data class HomePills(
            @SerializedName("referral_complete")
            val referralComplete: BodyCtaTitle?,
            @SerializedName("savings_no_value")
            val savingsNoValue: BodyCtaTitle?,
            @SerializedName("savings_value")
            val savingsValue: BodyCtaTitle?
    )

    /**
     * These annotations repeat the property names, so they change the mapping only if a Gson
     * field-naming policy other than identity is configured.
     */
    data class Options(
            @SerializedName("activity")
            val activity: String?,
            @SerializedName("learn")
            val learn: String?,
            @SerializedName("redeem")
            val redeem: String?,
            @SerializedName("referrals")
            val referrals: String?
    )

    data class Overview(
            @SerializedName("remaining")
            val remaining: String?,
            @SerializedName("saved")
            val saved: String?,
            @SerializedName("used")
            val used: String?
    )

    data class Sections(
            @SerializedName("options")
            val options: String?,
            @SerializedName("save")
            val save: String?,
            @SerializedName("share")
            val share: String?
    )
}
