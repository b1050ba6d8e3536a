/*
 * Holds home-screen data: a reward balance, plus optional voucher state and an optional merchant
 * id.
 */
package com.domain.domain.model.screen

import com.domain.data.dto.rewards.RewardBalanceModel
import com.domain.domain.model.offers.VoucherDomainModel

data class HomeScreenModel(
    val rewards: Rewards,
    val vouchers: Vouchers?,
    val merchantId: String? = null
) {
    data class Rewards(
        val balance: RewardBalanceModel
    )

    /**
     * Nothing links hasPurchased to latestActivePurchase, so either may be set without the other.
     */
    data class Vouchers(
        val hasPurchased: Boolean,
        val latestActivePurchase: VoucherDomainModel?
    )
}
