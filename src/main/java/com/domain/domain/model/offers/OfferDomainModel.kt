package com.domain.domain.model.offers

import com.solsavan.core.enums.OfferMedium
import com.solsavan.core.enums.OfferRewardType
import com.domain.domain.model.common.PriceDomainModel

/**
 * rewardType is the only var, so it can change after construction; uses defaults to null.
 */
data class OfferDomainModel(
    val id: String,
    val brand: String,
    val spendAmount: PriceDomainModel?,
    val reward: PriceDomainModel,
    var rewardType: OfferRewardType,
    val medium: OfferMedium,
    val type: String,
    val categories: List<String>?,
    val imageUrl: String,
    val uses: Int? = null,
    val expiresAt: String?,
    /** Set on top offers the merchant has already completed; null when the server does not say. */
    val completed: Boolean? = null,
)
