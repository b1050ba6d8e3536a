/*
 * Requests an extra payment of an amount, optionally drawing on balance or a Stripe payment
 * method.
 */
package com.domain.domain.model.cashAdvance

import com.domain.domain.model.common.PriceDomainModel

data class ExtraPaymentRequestModel(
    val useBalance: Boolean,
    val amount: PriceDomainModel,
    val stripePaymentMethodId: String?,
)
