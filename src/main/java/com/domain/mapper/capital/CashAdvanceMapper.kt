/*
 * Converts cash-advance DTOs into domain models, passing prices to the shared price mapper and the
 * nested payout to its own mapper. createCashAdvancesList maps a list one element at a time in
 * input order, with no filtering.
 */
package com.domain.mapper.capital

import com.solsavan.core.enums.CashAdvanceStatus
import com.domain.data.dto.cashAdvance.CashAdvanceDTO
import com.domain.domain.model.capital.CashAdvanceDomainModel
import com.domain.domain.model.common.PriceDomainModel
import com.domain.mapper.common.mapToDomainModel

/**
 * Unknown status strings fall back to Pending. startingBalance adds the raw units,
 * counting missing ones as 0, and takes the currency from cashAdvanced only, defaulting to "GBP".
 * For example, 1000 + 150 gives 1150. The fee's currency is never compared.
 */
fun CashAdvanceDTO.mapToDomainModel() = CashAdvanceDomainModel(
    id = id,
    userId = userId,
    quoteId = quoteId,
    status = CashAdvanceStatus.entries.find { it.status == status } ?: CashAdvanceStatus.Pending,
    createdAt = createdAt,
    payBackPercentage = payBackPercentage,
    cashAdvanced = cashAdvanced.mapToDomainModel(),
    fee = fee.mapToDomainModel(),
    startingBalance = PriceDomainModel(
        currencyCode = cashAdvanced.currencyCode ?: "GBP",
        units = (cashAdvanced.units ?: 0) + (fee.units ?: 0),
    ),
    totalRepayment = totalRepayment.mapToDomainModel(),
    totalRepaid = totalRepaid.mapToDomainModel(),
    minimumMonthlyRepayment = minimumMonthlyRepayment.mapToDomainModel(),
    payout = payout.mapToDomainModel()
)

/**
 * The receiver is nullable, so a missing payout maps to null. Otherwise each field is copied
 * across unchanged, and the status is passed as is without any enum lookup.
 */
fun CashAdvanceDTO.Payout?.mapToDomainModel() = let {
    if (it == null) return@let null
    return@let CashAdvanceDomainModel.Payout(
        id = it.id,
        status = it.status,
        createdAt = it.createdAt,
        accountHolderName = it.accountHolderName,
        routingNumber = it.routingNumber,
        accountNumber = it.accountNumber
    )
}

/**
 * Each element goes through the DTO mapper above, so an unknown status becomes Pending there. An
 * empty input gives an empty list.
 */
fun createCashAdvancesList(cashAdvances: List<CashAdvanceDTO>): List<CashAdvanceDomainModel> {
    val cashAdvancesList = mutableListOf<CashAdvanceDomainModel>()
    cashAdvances.forEach {
        val cashAdvance = it.mapToDomainModel()
        cashAdvancesList.add(cashAdvance)
    }
    return cashAdvancesList
}
