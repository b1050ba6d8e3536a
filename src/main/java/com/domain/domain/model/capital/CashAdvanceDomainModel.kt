/*
 * Holds one cash advance with its repayment amounts and an optional bank payout, as immutable
 * values the Parcelize plugin makes Parcelable for passing between Android components.
 */
package com.domain.domain.model.capital

import android.os.Parcelable
import com.solsavan.core.enums.CashAdvanceStatus
import com.domain.domain.model.common.PriceDomainModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so each property's type must
 * be one it can write.
 */
@Parcelize
data class CashAdvanceDomainModel(
    val id : String,
    val userId : String,
    val quoteId : String,
    val status: CashAdvanceStatus,
    val createdAt : String,
    val payBackPercentage : Double,
    val cashAdvanced : PriceDomainModel,
    val fee : PriceDomainModel,
    val startingBalance: PriceDomainModel,
    val totalRepayment: PriceDomainModel,
    val totalRepaid: PriceDomainModel,
    val minimumMonthlyRepayment : PriceDomainModel,
    val payout : Payout?
) : Parcelable {

    /**
     * Payout needs its own Parcelize because the parent writes it as a nested Parcelable, which
     * may be null.
     */
    @Parcelize
    data class Payout(
        val id : String,
        val status : String,
        val createdAt : String,
        val accountHolderName: String,
        val routingNumber : String,
        val accountNumber : String,
    ) : Parcelable

}
