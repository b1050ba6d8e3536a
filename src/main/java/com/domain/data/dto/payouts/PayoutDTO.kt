/*
 * Maps a payout JSON object for Gson, reading each field from the key named in its SerializedName
 * annotation.
 */
package com.domain.data.dto.payouts

import com.domain.data.dto.common.PriceDTO
import com.google.gson.annotations.SerializedName

/**
 * payoutFee and transactionFees are nullable, so they may be absent; createdAt and estArrivalDate
 * stay unparsed strings.
 */
data class PayoutDTO(
    @SerializedName("account")
    val account: Account,
    @SerializedName("amount")
    val amount: PriceDTO,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("estArrivalDate")
    val estArrivalDate: String,
    @SerializedName("fee")
    val fee: PriceDTO,
    @SerializedName("payoutFee")
    val payoutFee: PriceDTO?,
    @SerializedName("transactionFees")
    val transactionFees: PriceDTO?,
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: String
) {
    /**
     * Nested object read from the account key.
     */
    data class Account(
        @SerializedName("description")
        val description: String,
        @SerializedName("id")
        val id: String
    )
}
