/*
 * One challenge step, with optional action and nullable timestamp strings.
 */
package com.domain.data.dto.rewards

data class ChallengeStepDTO(
    val id: String,
    val availableFrom: String?,
    val title: String,
    val description: String,
    val action: ActionDTO?,
    val completedAt: String?,
)
