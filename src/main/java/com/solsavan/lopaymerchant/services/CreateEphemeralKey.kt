/*
 * Requests a card ephemeral key for the current merchant on the IO dispatcher, passing results to
 * a ResultCollector wrapping the Stripe listener.
 */
package com.solsavan.lopaymerchant.services

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.CardParams
import com.stripe.android.EphemeralKeyUpdateListener

suspend fun CardsService.createEphemeralKey(keyUpdateListener: EphemeralKeyUpdateListener) {
    getCardEphemeralKeyUseCase(
        CardParams.IdParam(
            merchantId = merchantServices.getMerchantId(),
            cardId = lastMerchantId
        ),
        DispatcherProvider.io,
        ResultCollector(keyUpdateListener, 0)
    )
}
