/*
 * Gson maps a referrals-and-rewards JSON response onto these nested immutable data classes, each
 * field bound to the key named in its @SerializedName annotation. The root holds the user's
 * referral campaign, the people referred, the reward totals and a list of individual reward
 * entries. Gson fills fields by reflection, so a key absent from the JSON can leave a non-null
 * Kotlin property holding null.
 */
package com.domain.data.dto.rewards

import com.domain.data.dto.common.PriceDTO
import com.google.gson.annotations.SerializedName

data class ReferralsDTO (
    @SerializedName("earnRewards")
    val earnRewards: EarnRewards,
    @SerializedName("referrals")
    val referrals: List<Referrals>,
    @SerializedName("reward")
    val reward: Reward,
    @SerializedName("rewards")
    val rewards: List<RewardItem>
) {
    data class EarnRewards(
        @SerializedName("campaign")
        val campaign: Campaign,
        @SerializedName("code")
        val code: String,
        @SerializedName("url")
        val url: String
    ) {
        data class Campaign(
            @SerializedName("limits")
            val limits: Limits,
            @SerializedName("reward")
            val reward: PriceDTO,
            @SerializedName("threshold")
            val threshold: PriceDTO,
            @SerializedName("type")
            val type: String,
            @SerializedName("value")
            val value: PriceDTO
        ) {
            /**
             * Counts are stored as sent; nothing here checks that used plus remaining equals
             * capacity.
             */
            data class Limits(
                @SerializedName("capacity")
                val capacity: Int,
                @SerializedName("remaining")
                val remaining: Int,
                @SerializedName("used")
                val used: Int
            )
        }
    }


    /**
     * createdAt and status stay raw strings; no date parsing or status mapping happens here.
     */
    data class Referrals(
        @SerializedName("createdAt")
        val createdAt: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("status")
        val status: String
    )

    data class Reward(
        @SerializedName("currency")
        val currency: String,
        @SerializedName("earned")
        val earned: PriceDTO,
        @SerializedName("remaining")
        val remaining: PriceDTO
    )

    /**
     * Inside this class, Reward resolves to the nested tender-and-value type below, not the outer
     * totals Reward, so the reward field has that inner shape.
     */
    data class RewardItem(
        @SerializedName("date")
        val date: String,
        @SerializedName("from")
        val from: String,
        @SerializedName("reward")
        val reward: Reward,
        @SerializedName("type")
        val type: String
    ) {
       data class Reward(
           @SerializedName("tender")
           val tender: String,
           @SerializedName("value")
           val value: PriceDTO
       )
    }
}
