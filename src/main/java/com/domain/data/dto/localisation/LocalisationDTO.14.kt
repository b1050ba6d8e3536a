package com.domain.data.dto.localisation

import androidx.annotation.Keep
import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

// Holds the SybevexRewards data type and its nested types for claim, existing-user,
// fee-free and activity data.
@Keep
class LocalisationDTO {

    /**
     * Properties may be renamed freely, but each SerializedName string must match the payload key.
     * Every field is nullable because Gson leaves absent keys as null without running Kotlin null
     * checks.
     */
    data class SybevexRewards(
        @SerializedName("claim_success") val claimSuccess: ClaimSuccess?,
        @SerializedName("challenges_placeholder") val challengesPlaceholder: BodyCtaTitle?,
        @SerializedName("existing_users") val existingUsers: ExistingUsers?,
        @SerializedName("fee_free_balance") val feeFreeBalance: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("rewards_activity") val rewardsActivity: String?,
        @SerializedName("earn_more_rewards") val earnMoreRewards: String?,
        @SerializedName("rewards_card") val rewardsCard: String?,
        @SerializedName("fee_free") val feeFree: FeeFree?,
        @SerializedName("check_referrals") val checkReferrals: String?,
        @SerializedName("activity_line_items") val activityLineItems: ActivityLineItems?
    ) {
        data class ClaimSuccess(
            @SerializedName("alert") val alert: BodyCtaTitle?,
            @SerializedName("sheet") val sheet: Sheet?
        ) {
            /**
             * rewardAmount is read as a String, so a value that is already formatted text stays
             * unchanged.
             */
            data class Sheet(
                @SerializedName("body") val body: String?,
                @SerializedName("cta") val cta: String?,
                @SerializedName("reward_amount") val rewardAmount: String?
            )
        }

        data class ExistingUsers(
            @SerializedName("body") val body: String?,
            @SerializedName("cta") val cta: Cta?,
            @SerializedName("highlight") val highlight: String?,
            @SerializedName("title") val title: String?
        ) {
            /**
             * Here cta is an object with primary and secondary, while FeeFree and Sheet take cta
             * as a plain string. If the payload has the wrong shape, Gson fails the parse.
             */
            data class Cta(
                @SerializedName("primary") val primary: String?,
                @SerializedName("secondary") val secondary: String?
            )
        }

        data class FeeFree(
            @SerializedName("title") val title: String?,
            @SerializedName("body") val body: String?,
            @SerializedName("cta") val cta: String?,
            @SerializedName("alternative_title") val alternativeTitle: String?
        )
        data class ActivityLineItems(
            @SerializedName("reward_referee") val rewardReferee: String?,
            @SerializedName("activity_info") val activityInfo: String?
        )
    }
}
