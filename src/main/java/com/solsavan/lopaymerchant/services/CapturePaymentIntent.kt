/*
 * Captures a card-present payment intent. Card details from its payment method go into the capture
 * request body and into a transaction record stored on the PaymentService. The request then goes
 * to the capture use case, and a PaymentEventCollector receives the result.
 */
package com.solsavan.lopaymerchant.services

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.PaymentsParam
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.transactions.TransactionDomainModel
import com.stripe.stripeterminal.external.models.PaymentIntent

internal suspend fun PaymentService.capturePaymentIntent(paymentIntent: PaymentIntent) {
    val paymentMethod = paymentIntent.paymentMethod
    val cardPresentDetails = paymentMethod?.cardPresentDetails
    // A missing payment method or missing card details pass nulls into the body instead of
    // failing. The amount is cut to Int here and again below, so the body and the transaction show
    // the same units.
    val body = requestBodyUtils.getCapturePaymentIntentBody(
        cardPresentDetails?.brand,
        fromSalesCart,
        cardPresentDetails?.country,
        cardPresentDetails?.funding,
        merchantServices.getMerchantId(),
        terminalService.isSimulated(),
        PriceDomainModel(
            currencyCode = merchantServices.getCurrencyCode(),
            units = paymentIntent.amount.toInt(),
        ),
        paymentMethod?.id
    )
    // The transaction is prepared before the capture request is sent
    val intentAmount = paymentIntent.amount.toInt()
    // One price is used for total, net and subtotal. tax, fee and tip copy its currency with
    // units zero.
    val amount = PriceDomainModel(merchantServices.getCurrencyCode(), intentAmount)
    // Card fields become empty strings when details are missing. The id drops every "pi_", so
    // "pi_3Abc" becomes "3Abc". saleId stays empty unless fromSalesCart is set.
    transaction = TransactionDomainModel(
        card = TransactionDomainModel.Card(
            country = cardPresentDetails?.country.orEmpty(),
            lastFour = cardPresentDetails?.last4.orEmpty(),
            type = cardPresentDetails?.brand.orEmpty()
        ),
        charity = PriceDomainModel(merchantServices.getCurrencyCode()),
        cashAdvanceRepayment = null,
        customer = null,
        saleId = if (fromSalesCart) salesCartService.getSaleId() else "",
        id = paymentIntent.id.orEmpty().replace("pi_", ""),
        subtotal = amount,
        total = amount,
        taxes = taxes,
        net = amount,
        tax = amount.copy(units = 0),
        fee = amount.copy(units = 0),
        tip = amount.copy(units = 0),
        hasFeeBreakdown = false
    )
    // The request keeps the full intent id, prefix included.
    capturePaymentIntentUseCase.invoke(
        PaymentsParam.CapturePaymentIntent(paymentIntent.id.orEmpty(), body),
        DispatcherProvider,
        PaymentEventCollector(2, this, paymentIntent)
    )
}
