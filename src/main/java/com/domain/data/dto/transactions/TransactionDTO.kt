/*
 * Holds one transaction as plain immutable data: its amounts as PriceDTO values, the parties and
 * card involved, and the transactions linked to it. The nested types group the details of the
 * card, customer, merchant, owner and target, and the outer class refers to its own type for
 * linked payments and refunds.
 */
package com.domain.data.dto.transactions

import com.domain.data.dto.common.PriceDTO
import com.domain.data.dto.common.TaxDTO
import com.domain.data.dto.subscriptions.SubscriptionDTO

/**
 * Being a data class, its generated equals, hashCode and toString include associatedPayment and
 * associatedRefunds, so they also walk through every nested transaction.
 */
data class TransactionDTO(
    val associatedPayment: TransactionDTO?,
    val associatedRefunds: List<TransactionDTO>,
    val card: Card?,
    val charity: PriceDTO,
    val cashAdvanceRepayment: PriceDTO?,
    val charityName: String?,
    val createdAt: String,
    val customer: Customer?,
    val description: String,
    val discounts: List<Discount>?,
    val fee: PriceDTO,
    val id: String,
    val merchant: Merchant,
    val net: PriceDTO,
    val owner: Owner?,
    val processingFeeDiscounts: List<FeeDiscountItem>?,
    val saleId: String?,
    val shortRef: String,
    val status: String?,
    val subtotal: PriceDTO,
    val target: Target,
    val tax: PriceDTO?,
    val taxes: List<TaxDTO>,
    val tenderType: Owner,
    val tip: PriceDTO,
    val total: PriceDTO,
    val workingCapitalRepayment: WorkingCapitalRepayment?,
    val hasFeeBreakdown: Boolean
) {
    data class Card(
        val country: String?,
        val lastFour: String?,
        val type: String?
    )

    data class Customer(
        val id: String,
        val data: List<SubscriptionDTO.CustomerData>
    )

    data class Discount(
        val type: String,
        val amount: PriceDTO
    )

    /**
     * rewardedAt is typed Any, so callers must check its runtime type before using it.
     */
    data class FeeDiscountItem(
        val feeDiscounted: PriceDTO,
        val rewardedAt: Any,
        val type: String
    )

    data class Merchant(
        val id: String,
        val name: String,
        val payPoint: PayPoint
    ) {
        data class PayPoint(
            val id: String,
            val name: String
        )
    }

    /**
     * Reused for both owner and tenderType, so a tender type carries only an id and a name.
     */
    data class Owner(
        val id: String,
        val name: String
    )

    data class Target(
        val description: String?,
        val id: String,
        val type: String
    )

    data class WorkingCapitalRepayment(
        val amount: PriceDTO
    )
}
