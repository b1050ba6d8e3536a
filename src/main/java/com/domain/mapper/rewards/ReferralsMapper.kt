/*
 * Builds the referrals domain model from its DTO in four parts: the earn-rewards campaign with its
 * limits, the referral list, the overall reward and the reward history. Status and type strings
 * are turned into enum values here, and unknown text falls back to a default instead of failing.
 * Nested values are mapped with the mapToDomainModel extensions, some defined in this file and
 * others imported from the common mapper package.
 */
package com.domain.mapper.rewards

import com.solsavan.core.enums.GiftType
import com.solsavan.core.enums.ReferralStatus
import com.domain.data.dto.rewards.ReferralsDTO
import com.domain.domain.model.referrals.ReferralsDomainModel
import com.domain.mapper.common.mapToDomainModel

/**
 * Each of the four parts is mapped independently, and both lists keep their input order.
 */
fun ReferralsDTO.mapToDomainModel(): ReferralsDomainModel {
    return ReferralsDomainModel(
        earnRewards = this.earnRewards.mapToDomainModel(),
        referrals = createReferralsList(this.referrals),
        reward = this.reward.mapToDomainModel(),
        rewards = createRewardsList(this.rewards)
    )
}

fun ReferralsDTO.EarnRewards.mapToDomainModel() = ReferralsDomainModel.EarnRewards(
    campaign = this.campaign.mapToDomainModel(),
    code = this.code,
    url = this.url
)

/**
 * Limits has no mapper of its own, so its capacity, remaining and used counts are copied directly
 * into a new domain Limits.
 */
fun ReferralsDTO.EarnRewards.Campaign.mapToDomainModel() = ReferralsDomainModel.EarnRewards.Campaign(
    reward = this.reward.mapToDomainModel(),
    threshold = this.threshold.mapToDomainModel(),
    type = this.type,
    value = this.value.mapToDomainModel(),
    limits = ReferralsDomainModel.EarnRewards.Campaign.Limits(
        capacity = this.limits.capacity,
        remaining = this.limits.remaining,
        used = this.limits.used,
    )
)

fun ReferralsDTO.Reward.mapToDomainModel() = ReferralsDomainModel.Reward(
    currency = this.currency,
    earned = this.earned.mapToDomainModel(),
    remaining = this.remaining.mapToDomainModel()
)

/**
 * Each referral's status string is translated via getStatus, while createdAt and name are copied
 * unchanged.
 */
private fun createReferralsList(referrals: List<ReferralsDTO.Referrals>): List<ReferralsDomainModel.Referrals> {
    return referrals.map {
        ReferralsDomainModel.Referrals(
            createdAt = it.createdAt,
            name = it.name,
            status = it.getStatus()
        )
    }
}

/**
 * The nested reward is rebuilt inline: tender is copied, value is mapped, and the type string goes
 * through getGiftType.
 */
private fun createRewardsList(rewards: List<ReferralsDTO.RewardItem>): List<ReferralsDomainModel.RewardItem> {
    return rewards.map {
        ReferralsDomainModel.RewardItem(
            date = it.date,
            from = it.from,
            reward = ReferralsDomainModel.RewardItem.Reward(
                tender = it.reward.tender,
                value = it.reward.value.mapToDomainModel(),
            ),
            type = getGiftType(it.type),
        )
    }
}

/**
 * Only the exact lowercase text "gift" yields GIFT; anything else, including different casing such
 * as "Gift", is treated as REFERRAL.
 */
fun getGiftType(type: String) = when (type) {
    "gift" -> GiftType.GIFT
    "referral" -> GiftType.REFERRAL
    else -> GiftType.REFERRAL
}

/**
 * Matching is exact and case-sensitive, and an unrecognized status such as "pending" maps to
 * REGISTERED, the same result as "registered".
 */
private fun ReferralsDTO.Referrals.getStatus(): ReferralStatus {
    return when (this.status) {
        "completed" -> ReferralStatus.COMPLETED
        "registered" -> ReferralStatus.REGISTERED
        "expired" -> ReferralStatus.EXPIRED
        else -> ReferralStatus.REGISTERED
    }
}
