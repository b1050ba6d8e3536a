/*
 * Describes one payout with its account, amount, status, creation and estimated arrival strings,
 * and fee, payoutFee and transactionFees as separate prices.
 */
package com.domain.domain.model.payouts

import com.solsavan.core.enums.PayoutStatus
import com.domain.domain.model.common.PriceDomainModel

data class PayoutDomainModel(
    val account: Account,
    val amount: PriceDomainModel,
    val createdAt: String,
    val description: String,
    val estArrivalDate: String,
    val fee: PriceDomainModel,
    val payoutFee: PriceDomainModel,
    val transactionFees: PriceDomainModel,
    val id: String,
    val status: PayoutStatus,
) {
    /**
     * Account reference kept to just its id and description.
     */
    data class Account(
        val description: String,
        val id: String,
    )
}
