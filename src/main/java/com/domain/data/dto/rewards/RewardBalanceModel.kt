/*
 * Pairs the required remaining reward amount with optional saved and used amounts.
 */
package com.domain.data.dto.rewards

import com.domain.domain.model.common.PriceDomainModel

data class RewardBalanceModel(
    val remaining: PriceDomainModel,
    val saved: PriceDomainModel?,
    val used: PriceDomainModel?
)
