/*
 * Describes one payout account type with its fees and nested schedules; the account-level percent
 * fee is a String, not an Int.
 */
package com.domain.data.dto.payouts

import com.domain.data.dto.common.PriceDTO

data class AccountTypeDTO(
    val active: Boolean,
    val name: String,
    val schedules: List<Schedule>,
    val additionalBaseFeeFixed: PriceDTO,
    val processingFees: ProcessingFeesDTO,
    val additionalBaseFeePercent: String,
) {

    /**
     * Carries its own fixed and percentage fees; only weeklyAnchor and autoPayoutThreshold may be
     * null.
     */
    data class Schedule(
        val type: String,
        val active: Boolean,
        val weeklyAnchor: String?,
        val autoPayoutThreshold: PriceDTO?,
        val additionalBaseFeeFixed: PriceDTO,
        val additionalBaseFeePercentage: Int,
    )
}
