/*
 * Describes one challenge: required text and icon, plus optional reward and steps.
 */
package com.domain.data.dto.rewards

import com.domain.domain.model.common.IconModel

/**
 * Completion and availability times stay nullable strings.
 */
data class ChallengeDTO(
    val id: String,
    val title: String,
    val description: String,
    val icon: IconModel,
    val completedAt: String?,
    val availableFrom: String?,
    val reward: RewardItemDTO?,
    val steps: List<ChallengeStepDTO>?,
)
