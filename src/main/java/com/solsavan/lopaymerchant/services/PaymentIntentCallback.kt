package com.solsavan.lopaymerchant.services

import com.stripe.android.paymentsheet.CreateIntentResult

/**
 * Creates the payment intent of the postage payment sheet for the chosen payment method and gives
 * its client secret, or null when none was created. The sheet asks for it through DataFetcher.
 */
interface PaymentIntentCallback : DataFetcher {
    suspend fun onCreateIntent(paymentMethodId: String): String?

    override suspend fun fetch(str: String): Any? =
        onCreateIntent(str)?.let { CreateIntentResult.Success(it) }
            ?: CreateIntentResult.Failure(IllegalStateException("No payment intent was created"))
}
