/*
 * One challenge step; its action, availableFrom and completedAt may be null.
 */
package com.domain.domain.model.referrals

data class ChallengeStepDomainModel(
    val id: String,
    val availableFrom: String?,
    val title: String,
    val description: String,
    val action: ActionDomainModel?,
    val completedAt: String?
)
