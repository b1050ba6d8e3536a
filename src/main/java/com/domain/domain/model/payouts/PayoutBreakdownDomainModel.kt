/*
 * Pairs one payout with a transactions model in a single breakdown value.
 */
package com.domain.domain.model.payouts

import com.domain.domain.model.transactions.LightTransactionsDomainModel

data class PayoutBreakdownDomainModel(
    val payout: PayoutDomainModel,
    val transactions: LightTransactionsDomainModel
)
