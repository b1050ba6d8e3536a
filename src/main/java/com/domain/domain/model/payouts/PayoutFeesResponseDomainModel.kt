/*
 * Carries one additional fee, held as a PriceDomainModel price.
 */
package com.domain.domain.model.payouts

import com.domain.domain.model.common.PriceDomainModel

data class PayoutFeesResponseDomainModel(
    val additionalFee: PriceDomainModel,
)
