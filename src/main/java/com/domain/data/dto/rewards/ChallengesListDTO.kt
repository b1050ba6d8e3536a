/*
 * Wraps the challenge list; sections may be null, not just empty.
 */
package com.domain.data.dto.rewards

data class ChallengesListDTO(
    val sections: List<ChallengeDTO>?
)
