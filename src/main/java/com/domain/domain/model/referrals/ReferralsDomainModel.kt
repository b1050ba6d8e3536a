/*
 * Immutable values for the referrals screen's data: a referral code and link with the campaign
 * terms, the people referred with their status, the earned and remaining totals, and a history of
 * reward entries. Every nested type is a plain container with no logic, so equality and copy come
 * only from the data class members.
 */
package com.domain.domain.model.referrals

import com.solsavan.core.enums.GiftType
import com.solsavan.core.enums.ReferralStatus
import com.domain.domain.model.common.PriceDomainModel

data class ReferralsDomainModel(
    val earnRewards: EarnRewards,
    val referrals: List<Referrals>,
    val reward: Reward,
    val rewards: List<RewardItem>
) {
    data class EarnRewards(
        val campaign: Campaign,
        val code: String,
        val url: String
    ) {
        data class Campaign(
            val limits: Limits,
            val reward: PriceDomainModel,
            val threshold: PriceDomainModel,
            val type: String,
            val value: PriceDomainModel
        ) {
            /**
             * Only holds the three counts; nothing here checks that used plus remaining matches
             * capacity.
             */
            data class Limits(
                val capacity: Int,
                val remaining: Int,
                val used: Int
            )
        }
    }

    data class Referrals(
        val createdAt: String,
        val name: String,
        val status: ReferralStatus
    )

    data class Reward(
        val currency: String,
        val earned: PriceDomainModel,
        val remaining: PriceDomainModel
    )

    data class RewardItem(
        val date: String,
        val from: String,
        val reward: Reward,
        val type: GiftType
    ) {
        /**
         * Distinct from the outer Reward despite the shared name, so references outside must
         * qualify it as RewardItem.Reward.
         */
        data class Reward(
            val tender: String,
            val value: PriceDomainModel
        )
    }
}
