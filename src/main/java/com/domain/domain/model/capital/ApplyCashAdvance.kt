/*
 * Groups a cash advance application's advanced amount, fee, integer fee and payback rates,
 * terms-acceptance time text and merchant id.
 */
package com.domain.domain.model.capital

import com.domain.domain.model.common.PriceDomainModel

data class ApplyCashAdvance (
    val feePercentageThousandths: Int,
    val payBackPercentageThousandths: Int,
    val cashAdvanced: PriceDomainModel,
    val fee: PriceDomainModel,
    val termsAcceptedAt: String,
    val merchantId: String
)
