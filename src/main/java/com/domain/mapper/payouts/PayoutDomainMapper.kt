/*
 * Turns payout DTOs into domain models. The raw status string is collapsed into PayoutStatus
 * values, price fields go through the common price mapper, and the two optional fee amounts take
 * the currency of the fee. The breakdown mapper reuses a payout mapper and gives the transactions
 * to the transactions mapper. The list helper maps element by element and keeps the order.
 */
package com.domain.mapper.payouts

import com.solsavan.core.enums.PayoutStatus
import com.domain.data.dto.payouts.PayoutBreakdownDTO
import com.domain.data.dto.payouts.PayoutDTO
import com.domain.data.dto.payouts.PayoutFeesResponseDTO
import com.domain.domain.model.payouts.PayoutBreakdownDomainModel
import com.domain.domain.model.payouts.PayoutDomainModel
import com.domain.domain.model.payouts.PayoutFeesResponseDomainModel
import com.domain.mapper.common.mapToDomainModel as mapPriceToDomainModel
import com.domain.mapper.common.mapPriceToDomainModelNullSafety
import com.domain.mapper.transactions.mapToDomainModel as mapTransactionsToDomainModel

fun PayoutDTO.mapToDomainModel(): PayoutDomainModel {
    // "failed" and "canceled" both become Failed. "in_transit", "pending" and any unrecognised
    // string become Pending, so only "paid" yields Paid.
    val payoutStatus = when (status) {
        "failed" -> PayoutStatus.Failed
        "canceled" -> PayoutStatus.Failed
        "in_transit" -> PayoutStatus.Pending
        "pending" -> PayoutStatus.Pending
        "paid" -> PayoutStatus.Paid
        else -> PayoutStatus.Pending
    }

    // Only the description and id of the DTO account are kept.
    val payoutAccount = PayoutDomainModel.Account(
        description = account.description,
        id = account.id
    )

    // payoutFee and transactionFees go through the null-safe price helper, using fee.currencyCode
    // as their currency. This means fee must be present even when the other two are absent.
    return PayoutDomainModel(
        account = payoutAccount,
        amount = amount.mapPriceToDomainModel(),
        createdAt = createdAt,
        description = description,
        estArrivalDate = estArrivalDate,
        fee = fee.mapPriceToDomainModel(),
        payoutFee = mapPriceToDomainModelNullSafety(payoutFee, fee.currencyCode),
        transactionFees = mapPriceToDomainModelNullSafety(transactionFees, fee.currencyCode),
        id = id,
        status = payoutStatus
    )
}

fun PayoutBreakdownDTO.mapToDomainModel() = PayoutBreakdownDomainModel(
    payout = payout.mapToDomainModel(),
    transactions = transactions.mapTransactionsToDomainModel()
)

fun PayoutFeesResponseDTO.mapToDomainModel() = PayoutFeesResponseDomainModel(
    additionalFee = additionalFee.mapPriceToDomainModel()
)

fun createPayoutsList(payouts: List<PayoutDTO>) = payouts.map { it.mapToDomainModel() }
