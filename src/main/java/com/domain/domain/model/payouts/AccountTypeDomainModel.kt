/*
 * Describes one payout account type: its active flag, payout schedules, an extra base fee given as
 * a percent string plus a fixed price, and processing fees, while accountType may be null.
 */
package com.domain.domain.model.payouts

import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.merchant.AccountType

data class AccountTypeDomainModel(
    val active: Boolean,
    val accountType: AccountType?,
    val schedules: List<Schedule>,
    val additionalBaseFeePercent: String,
    val additionalBaseFeeFixed: PriceDomainModel,
    val processingFees: ProcessingFeesDomainModel
) {
    /**
     * A schedule holds its own fee percent as an Int, unlike the String percent on the outer type;
     * weeklyAnchor and autoPayoutThreshold may be null.
     */
    data class Schedule(
        val type: String,
        val active: Boolean,
        val weeklyAnchor: String?,
        val additionalBaseFeePercentage: Int,
        val autoPayoutThreshold: PriceDomainModel?,
        val additionalBaseFeeFixed: PriceDomainModel
    )
}
