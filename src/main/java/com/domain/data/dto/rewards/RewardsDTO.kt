/*
 * Groups reward entries into three separate lists: claimed, qualified and unclaimed.
 */
package com.domain.data.dto.rewards

data class RewardsDTO(

    val claimed: List<RewardItemDTO> ,
    val qualified: List<RewardItemDTO> ,
    val unclaimed: List<RewardItemDTO>
)
