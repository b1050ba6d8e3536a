package com.domain.domain.model.transactions

import com.solsavan.core.base.AdvanceAgreementFlowCollector
import com.solsavan.core.enums.TransactionTypes
import com.domain.data.local.LocalisationService

import java.text.DateFormat
import java.text.SimpleDateFormat

/** A transaction is a refund if it has an associated payment or a negative total. */
fun TransactionDomainModel.isRefund(): Boolean = associatedPayment != null || total.units < 0

/**
 * Only a negative total marks a refund, as the light model has no associated payment.
 */
fun TransactionLightDomainModel.isRefund(): Boolean = total.units < 0

fun TransactionDomainModel.getTitle(localisationService: LocalisationService): String{
    // Refund is checked first, so a refund gets the refund title whatever its type.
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

fun TransactionDomainModel.getTransactionDay(): String{
    // Any parse or format failure, including a null parse result, yields an empty string.
    return try {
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
 * A zero or negative tip counts as no tip.
 */
fun TransactionDomainModel.isTipApplied(): Boolean = tip.units > 0
