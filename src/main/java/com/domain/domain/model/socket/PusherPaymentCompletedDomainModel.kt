/*
 * Carries a completed payment event's four amounts, status and identifiers; the optional fields
 * default to empty strings or false.
 */
package com.domain.domain.model.socket

import com.domain.domain.model.common.PriceDomainModel

data class PusherPaymentCompletedDomainModel(
    var paymentRequestId: String,
    val balance: PriceDomainModel,
    val payment: PriceDomainModel,
    val tip: PriceDomainModel,
    val charity: PriceDomainModel,
    val status: String,
    val subscriptionId: String = "",
    val subscriptionPlanId: String = "",
    val transactionId: String = "",
    val isTerminal: Boolean = false

)
