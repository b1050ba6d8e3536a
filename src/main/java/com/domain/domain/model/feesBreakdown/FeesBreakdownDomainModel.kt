/*
 * Immutable data classes for a fee breakdown: card processing fees with an example, extenuating
 * items, a payout schedule and accepted terms, all sharing one line-item type.
 */
package com.domain.domain.model.feesBreakdown

import com.domain.domain.model.common.IconModel
import com.domain.domain.model.common.PriceDomainModel

data class FeesBreakdownDomainModel(
    val cardProcessingFees: CardProcessingFees,
    val extenuating: Extenuating,
    val schedule: Schedule,
    val termsAccepted: List<TermsAccepted>,
    val productName: String? = null
) {
    data class CardProcessingFees(
        val example: Example,
        val items: List<Item>
    ) {
        /**
         * Bundles six prices, one being transactionAmount, into the single example that
         * CardProcessingFees carries.
         */
        data class Example(
            val amexFee: PriceDomainModel,
            val corporateFee: PriceDomainModel,
            val internationalFee: PriceDomainModel,
            val mastercardFee: PriceDomainModel,
            val transactionAmount: PriceDomainModel,
            val visaFee: PriceDomainModel
        )
    }

    data class Extenuating(
        val icon: IconModel,
        val items: List<Item>,
        val title: String
    )

    /**
     * CardProcessingFees, Extenuating and TermsAccepted all use this type. Price, date and percent
     * are nullable, so a line can carry any subset of them.
     */
    data class Item(
        val price: PriceDomainModel?,
        val title: String,
        val date: String?,
        val percent: Double?
    )

    data class Schedule(
        val autoInstantPayoutBalance: PriceDomainModel,
        val minimumInstantPayoutBalance: PriceDomainModel,
        val payoutScheduleHours: Int,
        val schedule: String
    )

    /**
     * Has the same fields as Extenuating but is a distinct type, so the compiler rejects passing
     * one where the other is expected.
     */
    data class TermsAccepted(
        val icon: IconModel,
        val items: List<Item>,
        val title: String
    )
}
