/*
 * Holds one cash advance as Gson reads it from JSON, with each field bound to its key by
 * SerializedName, money amounts held as PriceDTO and an optional nested payout record.
 */
package com.domain.data.dto.cashAdvance

import com.domain.data.dto.common.PriceDTO
import com.google.gson.annotations.SerializedName

/**
 * Status and createdAt stay raw strings, so parsing timestamps or interpreting status values is
 * left to whoever reads this object, while payBackPercentage is a plain Double.
 */
data class CashAdvanceDTO(
    @SerializedName("id") val id: String,
    @SerializedName("userId") val userId: String,
    @SerializedName("quoteId") val quoteId: String,
    @SerializedName("status") val status: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("payBackPercentage") val payBackPercentage: Double,
    @SerializedName("cashAdvanced") val cashAdvanced: PriceDTO,
    @SerializedName("fee") val fee: PriceDTO,
    @SerializedName("totalRepayment") val totalRepayment: PriceDTO,
    @SerializedName("totalRepaid") val totalRepaid: PriceDTO,
    @SerializedName("minimumMonthlyRepayment") val minimumMonthlyRepayment: PriceDTO,
    @SerializedName("payout") val payout: Payout?) {
    /**
     * Holds bank payout details; the parent's payout field is nullable, so JSON without a payout
     * object leaves it null.
     */
    data class Payout(
        @SerializedName("id") val id: String,
        @SerializedName("status") val status: String,
        @SerializedName("createdAt") val createdAt: String,
        @SerializedName("accountHolderName") val accountHolderName: String,
        @SerializedName("routingNumber") val routingNumber: String,
        @SerializedName("accountNumber") val accountNumber: String
    )
}
