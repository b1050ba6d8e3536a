/*
 * Holds one page of reward activity items, with its page size and an offset given as an id and a
 * type.
 */
package com.domain.data.dto.rewards

data class RewardActivityResponseDTO(
    val pageSize: Int,
    val offset: Offset,
    val items: List<RewardActivityItemDTO>
) {

    data class Offset(
        val id: String,
        val type: String
    )
}
