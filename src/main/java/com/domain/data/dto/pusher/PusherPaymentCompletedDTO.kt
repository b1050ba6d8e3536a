/*
 * Holds a payment-completed message parsed from JSON by Gson, with each field bound to its JSON
 * key by @SerializedName. Balance, payment, tip and charity reuse PriceDTO. Status, subscription,
 * transaction, request ID and terminal flag are nullable, so absent keys stay representable.
 */
package com.domain.data.dto.pusher

import androidx.annotation.Keep
import com.domain.data.dto.common.PriceDTO
import com.google.gson.annotations.SerializedName

@Keep
data class PusherPaymentCompletedDTO(

    @SerializedName("paymentRequestId")
    var paymentRequestId: String?,

    @SerializedName("balance")
    val balance: PriceDTO,

    @SerializedName("payment")
    val payment: PriceDTO,

    @SerializedName("tip")
    val tip: PriceDTO,

    @SerializedName("charity")
    val charity: PriceDTO,

    @SerializedName("status")
    val status: String? = "",

    @SerializedName("subscriptionId")
    val subscriptionId: String? = null,

    @SerializedName("subscriptionPlanId")
    val subscriptionPlanId: String? = null,

    @SerializedName("transactionId")
    val transactionId: String? = null,

    @SerializedName("isTerminal")
    val isTerminal: Boolean?
)
