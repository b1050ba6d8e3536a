/*
 * Holds the full transaction model and the extension functions that classify it. getTitle first
 * asks isRefund, and only for non-refunds asks getTransactionType, then picks a localised string
 * for the result. getTransactionDay reformats createdAt with the two shared date formats from
 * AdvanceAgreementFlowCollector, and transactionDay exposes it as a property. The model and its
 * nested types are Parcelable, so they can be passed in a Bundle.
 */
package com.domain.domain.model.transactions

import com.solsavan.core.base.AdvanceAgreementFlowCollector
import com.solsavan.core.enums.TransactionTypes
import com.domain.data.local.LocalisationService

import java.text.DateFormat
import java.text.SimpleDateFormat
import android.os.Parcelable
import com.solsavan.core.enums.GiftType
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.TaxDomainModel
import com.domain.domain.model.subscriptions.SubscriptionDomainModel
import kotlinx.parcelize.Parcelize

/** A transaction is a refund if it has an associated payment or a negative total. */
fun TransactionDomainModel.isRefund(): Boolean = associatedPayment != null || total.units < 0

/**
 * The light model has no associated payment, so here only a negative total counts as a refund.
 */
fun TransactionLightDomainModel.isRefund(): Boolean = total.units < 0

fun TransactionDomainModel.getTitle(localisationService: LocalisationService): String{
    // The refund check runs before the type lookup, so a refunded cash sale still gets the refund
    // title. This when is an expression with no else branch, so a new TransactionTypes entry will
    // not compile until it gets a title here.
    val baseText = if(this.isRefund()){
        localisationService.saleRefundTitle
    }
    else
        when(this.getTransactionType()){
        TransactionTypes.CASH -> localisationService.saleCashTitle
        TransactionTypes.TERMINAL -> localisationService.saleReaderTitle
        TransactionTypes.PAY_POINT -> localisationService.saleStickerTitle
        TransactionTypes.PAYMENT_REQUEST -> localisationService.saleLinksTitle
        TransactionTypes.BANK_TRANSFER -> localisationService.receiptCardPaymentTitle
    }
    return baseText
}

/** The transaction's day, as the repayment list groups its rows. */
@get:JvmName("transactionDayOf")
val TransactionDomainModel.transactionDay: String get() = getTransactionDay()

fun TransactionDomainModel.getTransactionDay(): String{
    return try {
        // Parsing createdAt can throw, for example while it keeps its empty default. Any exception
        // yields an empty string rather than a day.
        val inputFormat: SimpleDateFormat = AdvanceAgreementFlowCollector.inputDateFormat
        val date = inputFormat.parse(this.createdAt)
        val outputFormat: DateFormat = AdvanceAgreementFlowCollector.outputDateFormat

        outputFormat.format(date!!)
    }catch (e:Exception){
        ""
    }
}

/** Resolves the type from the tender first, then from the target; defaults to TERMINAL. */
fun TransactionDomainModel.getTransactionType(): TransactionTypes {
    // Tender takes precedence: a cash tender whose target type is the pay point key still resolves
    // to CASH. Matching compares strings against each type's key.
    return when (tenderType.name) {
        TransactionTypes.CASH.key -> TransactionTypes.CASH
        TransactionTypes.BANK_TRANSFER.key -> TransactionTypes.BANK_TRANSFER
        else -> when (target.type) {
            TransactionTypes.PAYMENT_REQUEST.key -> TransactionTypes.PAYMENT_REQUEST
            TransactionTypes.TERMINAL.key -> TransactionTypes.TERMINAL
            TransactionTypes.PAY_POINT.key -> TransactionTypes.PAY_POINT
            else -> TransactionTypes.TERMINAL
        }
    }
}

/**
 * A zero or negative tip amount counts as no tip.
 */
fun TransactionDomainModel.isTipApplied(): Boolean = tip.units > 0

/**
 * Nested payment and refund transactions are parcelled along with the parent. A non-null
 * associatedPayment is what marks an instance as a refund. tenderType reuses Owner, and its name
 * is matched against type keys. hasFeeBreakdown has no default, so it must always be passed.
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

    @Parcelize
    data class Owner(val id: String = "", val name: String = "") : Parcelable

    @Parcelize
    data class FeeDiscountItem(val feeDiscounted: PriceDomainModel, val rewardedAt: String, val type: GiftType) : Parcelable

    @Parcelize
    data class WorkingCapitalRepayment(val amount: PriceDomainModel) : Parcelable
}
