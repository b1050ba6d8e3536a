/*
 * Pairs one payout with its transactions in a single value.
 */
package com.domain.data.dto.payouts

import com.domain.data.dto.transactions.LightTransactionsDTO

data class PayoutBreakdownDTO(
    val payout: PayoutDTO,
    val transactions: LightTransactionsDTO
)
