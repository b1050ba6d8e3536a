/*
 * Models a referral challenge with its icon, an optional reward and an optional list of steps,
 * each nullable.
 */
package com.domain.domain.model.referrals

import com.domain.domain.model.common.IconModel

data class ChallengeDomainModel(
    val id: String,
    val title: String,
    val description: String,
    val icon: IconModel,
    val completedAt: String?,
    val availableFrom: String?,
    val reward: RewardItemDomainModel?,
    val steps: List<ChallengeStepDomainModel>?
)
