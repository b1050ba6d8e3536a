package com.domain.domain.model.transactions

import android.os.Parcelable
import com.solsavan.core.enums.GiftType
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.TaxDomainModel
import com.domain.domain.model.subscriptions.SubscriptionDomainModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every property into the parcel, so each type here must itself be Parcelable.
 * associatedPayment and associatedRefunds nest whole transactions, and every linked transaction is
 * written in full.
 */
@Parcelize
data class TransactionDomainModel(
    val associatedPayment: TransactionDomainModel? = null,
    val associatedRefunds: List<TransactionDomainModel> = emptyList(),
    val card: Card?,
    val charity: PriceDomainModel,
    val cashAdvanceRepayment: PriceDomainModel?,
    val charityName: String = "",
    val createdAt: String = "",
    val customer: Customer?,
    val description: String = "",
    val discounts: List<Discount> = emptyList(),
    val fee: PriceDomainModel,
    val id: String = "",
    val merchant: Merchant = Merchant(),
    val net: PriceDomainModel,
    val owner: Owner = Owner(),
    val processingFeeDiscounts: List<FeeDiscountItem> = emptyList(),
    val saleId: String = "",
    val shortRef: String = "",
    val subtotal: PriceDomainModel,
    val target: Target = Target(),
    val tax: PriceDomainModel,
    val taxes: List<TaxDomainModel> = emptyList(),
    val tenderType: Owner = Owner(),
    val tip: PriceDomainModel,
    val total: PriceDomainModel,
    val workingCapitalRepayment: WorkingCapitalRepayment? = null,
    val hasFeeBreakdown: Boolean
) : Parcelable {

    @Parcelize
    data class Discount(val amount: PriceDomainModel, val type: PaymentDiscountType) : Parcelable

    @Parcelize
    data class Tax(val amount: PriceDomainModel, val name: String, val inclusive: Boolean = false) : Parcelable

    @Parcelize
    data class Customer(val id: String, val data: List<SubscriptionDomainModel.CustomerData>) : Parcelable

    @Parcelize
    data class Card(val country: String, val lastFour: String, val type: String) : Parcelable

    /**
     * Merchant and its PayPoint default to empty strings, so a missing merchant shows as blank ids
     * rather than null.
     */
    @Parcelize
    data class Merchant(
        val id: String = "",
        val name: String = "",
        val payPoint: PayPoint = PayPoint()
    ) : Parcelable {

        @Parcelize
        data class PayPoint(val id: String = "", val name: String = "") : Parcelable
    }

    @Parcelize
    data class Target(val description: String = "", val id: String = "", val type: String = "") : Parcelable

    /**
     * Also the type of tenderType, so any field added here appears on both owner and tender type.
     */
    @Parcelize
    data class Owner(val id: String = "", val name: String = "") : Parcelable

    @Parcelize
    data class FeeDiscountItem(val feeDiscounted: PriceDomainModel, val rewardedAt: String, val type: GiftType) : Parcelable

    @Parcelize
    data class WorkingCapitalRepayment(val amount: PriceDomainModel) : Parcelable
}
