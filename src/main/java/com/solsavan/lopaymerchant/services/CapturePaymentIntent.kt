package com.solsavan.lopaymerchant.services

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.PaymentsParam
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.transactions.TransactionDomainModel
import com.stripe.stripeterminal.external.models.PaymentIntent

/**
 * Without a payment method, the body gets null card details and the transaction's card fields
 * become empty strings.
 */
internal suspend fun PaymentService.capturePaymentIntent(paymentIntent: PaymentIntent) {
    val paymentMethod = paymentIntent.paymentMethod
    val cardPresentDetails = paymentMethod?.cardPresentDetails
    val body = requestBodyUtils.getCapturePaymentIntentBody(
        cardPresentDetails?.brand,
        fromSalesCart,
        cardPresentDetails?.country,
        cardPresentDetails?.funding,
        merchantServices.getMerchantId(),
        terminalService.isSimulated(),
        PriceDomainModel(
            currency = merchantServices.getCurrencyCode2(),
            amount = paymentIntent.amount.toInt(),
        ),
        paymentMethod?.id
    )
    // The transaction is prepared before the capture request is sent
    val intentAmount = paymentIntent.amount.toInt()
    // One price is used for amount, net and bonusAddon. preTax, bonuses and deduction copy its
    // currency with amount zero.
    val amount = PriceDomainModel(merchantServices.getCurrencyCode2(), intentAmount)
    // Set before the capture request is sent, so it exists even when capture fails. Every "pi_" is
    // removed from the id, e.g. "pi_123" gives "123".
    transaction = TransactionDomainModel(
        card = TransactionDomainModel.Card(
            country = cardPresentDetails?.country.orEmpty(),
            last4 = cardPresentDetails?.last4.orEmpty(),
            brand = cardPresentDetails?.brand.orEmpty()
        ),
        captureTime = PriceDomainModel(merchantServices.getCurrencyCode2()),
        payoutStatus = if (fromSalesCart) salesCartService.getSalesCartId() else "",
        stripeID = paymentIntent.id.orEmpty().replace("pi_", ""),
        bonusAddon = amount,
        amount = amount,
        taxes = taxes,
        net = amount,
        preTax = amount.copy(amount = 0),
        bonuses = amount.copy(amount = 0),
        deduction = amount.copy(amount = 0)
    )
    capturePaymentIntentUseCase.invoke(
        PaymentsParam.CapturePaymentIntent(paymentIntent.id.orEmpty(), body),
        DispatcherProvider
    ) { result ->
        result.onFailure {
            nonSuspendingPaymentFailRunnable.invoke(it)
        }
    }
}
