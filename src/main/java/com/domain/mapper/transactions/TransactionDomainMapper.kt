/*
 * Converts transaction DTOs from the data layer into domain models for full transactions,
 * recent-transaction pages and lightweight transaction pages, and turns either domain form into an
 * activity item. Page DTOs pass their lists to helpers that map each element with the per-item
 * mapper. Nested values go through the shared mappers in the common package. Null strings and null
 * lists become empty ones, and the pagination helpers return the last item's id as the next
 * offset.
 */
package com.domain.mapper.transactions

import com.domain.data.dto.transactions.LightTransactionsDTO
import com.domain.data.dto.transactions.RecentTransactionDTO
import com.domain.data.dto.transactions.TransactionDTO
import com.domain.data.dto.transactions.TransactionLightDTO
import com.domain.domain.model.activities.ActivityDomainModel
import com.domain.domain.model.activities.MerchantActivityItemStatus
import com.domain.domain.model.activities.MerchantActivityType
import com.domain.domain.model.transactions.LightTransactionsDomainModel
import com.domain.domain.model.transactions.PaymentDiscountType
import com.domain.domain.model.transactions.RecentTransactionsDomainModel
import com.domain.domain.model.transactions.TransactionDomainModel
import com.domain.domain.model.transactions.TransactionLightDomainModel
import com.domain.domain.model.transactions.isRefund
import com.domain.mapper.common.createTaxesList
import com.domain.mapper.common.mapPriceToDomainModelNullSafety
import com.domain.mapper.common.mapToDomainModel

// --- [ TransactionDomainMapper.kt ] ---

internal fun TransactionDTO.mapToDomainModel(): TransactionDomainModel {
    // Arguments are positional, so their order must match the constructor's parameter order.
    // Associated refunds go back through createTransactionsList, which calls this mapper again for
    // each refund. The description is passed through the validatedDescription filter rather than
    // as received.
    return TransactionDomainModel(
        associatedPayment?.mapToDomainModel(),
        createTransactionsList(associatedRefunds),
        card.mapToDomainModel(),
        charity.mapToDomainModel(),
        cashAdvanceRepayment.mapToDomainModel(),
        charityName ?: "",
        createdAt,
        customer?.mapToDomainModel(),
        validatedDescription,
        createDiscountsList(discounts),
        fee.mapToDomainModel(),
        id,
        merchant.mapToDomainModel(),
        net.mapToDomainModel(),
        owner.mapToDomainModel(),
        createFeeDiscountsList(processingFeeDiscounts),
        saleId ?: "",
        shortRef,
        subtotal.mapToDomainModel(),
        target.mapToDomainModel(),
        mapPriceToDomainModelNullSafety(tax),
        createTaxesList(taxes),
        tenderType.mapToDomainModel(),
        tip.mapToDomainModel(),
        total.mapToDomainModel(),
        workingCapitalRepayment.mapToDomainModel(),
        hasFeeBreakdown,
    )
}

/**
 * A null discount list yields an empty list, never null; each discount's type string is resolved
 * through PaymentDiscountType.find.
 */
internal fun createDiscountsList(discounts: List<TransactionDTO.Discount>?): List<TransactionDomainModel.Discount> {
    return discounts?.map {
        TransactionDomainModel.Discount(
            it.amount.mapToDomainModel(),
            PaymentDiscountType.find(it.type)
        )
    } ?: listOf()
}

/**
 * A null input gives an empty list, the same as createDiscountsList, but the list is built with an
 * explicit loop.
 */
private fun createFeeDiscountsList(discounts: List<TransactionDTO.FeeDiscountItem>?): List<TransactionDomainModel.FeeDiscountItem> {
    val result = mutableListOf<TransactionDomainModel.FeeDiscountItem>()
    discounts?.let {
        for (feeDiscount in it) {
            result.add(feeDiscount.mapToDomainModel())
        }
    }
    return result
}

/**
 * A null receiver returns null, so a transaction without a repayment keeps a null field instead of
 * an empty model.
 */
internal fun TransactionDTO.WorkingCapitalRepayment?.mapToDomainModel(): TransactionDomainModel.WorkingCapitalRepayment? {
    return this?.let {
        TransactionDomainModel.WorkingCapitalRepayment(amount.mapToDomainModel())
    }
}

// Generic payment-method descriptions are hidden so that only meaningful descriptions are shown
internal val TransactionDTO.validatedDescription: String
    get() = when (description.lowercase()) {
        // The description is lowercased before matching, so "Cash" and "CASH" both become empty,
        // while "Cash from market" does not match any constant and is kept unchanged. Every
        // constant is lowercase for this reason.
        TAP_TO_PAY, TRANSACTION_DESCRIPTION,
        PAYMENT, CASH, CARD_READER,
        BUSINESS_TERMINAL -> EMPTY

        else -> description
    }

// --------------------------------------------------------------------------------------------
// Transactions recent state

internal fun RecentTransactionDTO.mapToDomainModel(): RecentTransactionsDomainModel {
    return RecentTransactionsDomainModel(
        pageSize = pageSize,
        count = count,
        transactions = createTransactionsList(transactions)
    )
}

/**
 * Returns the id of the last transaction as the paging offset, or null for an empty list.
 */
fun List<TransactionDomainModel>.getOffsetTransactionId(): String? {
    return if (isNotEmpty()) {
        last().id
    } else {
        null
    }
}

// --------------------------------------------------------------------------------------------
// Transactions light state

internal fun LightTransactionsDTO.mapToDomainModel(): LightTransactionsDomainModel {
    return LightTransactionsDomainModel(
        pageSize = pageSize,
        count = count,
        transactions = createLightTransactionList(transactions)
    )
}

internal fun TransactionLightDTO.mapToDomainModel(): TransactionLightDomainModel {
    return TransactionLightDomainModel(
        createdAt, description, id, shortRef, target.mapToDomainModel(),
        tenderType.mapToDomainModel(), total.mapToDomainModel()
    )
}

/**
 * Same rule as getOffsetTransactionId, applied to lightweight transactions.
 */
fun List<TransactionLightDomainModel>.getNextOffsetId(): String? {
    return if (isNotEmpty()) {
        last().id
    } else {
        null
    }
}

internal fun createLightTransactionList(
    transactions: List<TransactionLightDTO>
): List<TransactionLightDomainModel> {
    return transactions.map { it.mapToDomainModel() }
}


internal fun createTransactionsList(transactions: List<TransactionDTO>): List<TransactionDomainModel> {
    return transactions.map { it.mapToDomainModel() }
}


fun TransactionDomainModel.asActivityDomainModel(): ActivityDomainModel {
    // A description emptied by validatedDescription, or one that arrived empty, falls back to the
    // target's description.
    val transactionDescription = description.ifEmpty { this.target.description }
    // Refunds and payments are told apart by isRefund; the status is always Success and logoUrl is
    // always empty.
    val type = if (isRefund()) MerchantActivityType.Refund else MerchantActivityType.Payment
    return ActivityDomainModel(
        id = id,
        type = type,
        title = transactionDescription,
        status = MerchantActivityItemStatus.Success,
        amount = total,
        createdAt = createdAt,
        logoUrl = EMPTY
    )
}

fun TransactionLightDomainModel.asActivityDomainModel(): ActivityDomainModel {
    // Unlike the full-transaction version, the light description is used as is, with no fallback
    // and no generic-description filtering.
    val type = if (isRefund()) MerchantActivityType.Refund else MerchantActivityType.Payment
    return ActivityDomainModel(
        id = id,
        type = type,
        title = description,
        status = MerchantActivityItemStatus.Success,
        amount = total,
        createdAt = createdAt,
        logoUrl = EMPTY
    )
}

private const val CARD_READER: String = "card reader"
private const val BUSINESS_TERMINAL: String = "business terminal"
private const val CASH: String = "cash"
private const val PAYMENT: String = "payment"
private const val TAP_TO_PAY: String = "tap to pay"
private const val TRANSACTION_DESCRIPTION = "cash received"
private const val EMPTY = ""
