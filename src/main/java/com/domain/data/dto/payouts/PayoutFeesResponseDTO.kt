/*
 * Carries the additional payout fee returned by a fees response.
 */
package com.domain.data.dto.payouts

import com.domain.data.dto.common.PriceDTO

data class PayoutFeesResponseDTO(
    val additionalFee: PriceDTO
)
