/*
 * Merchant balance: a required available amount, with an optional reward and update time.
 */
package com.domain.domain.model.merchant

import com.domain.domain.model.common.PriceDomainModel

data class MerchantBalanceDomainModel(
    val cardSpendReward: PriceDomainModel?,
    val available: PriceDomainModel,
    val updatedAt: String? = null
)
