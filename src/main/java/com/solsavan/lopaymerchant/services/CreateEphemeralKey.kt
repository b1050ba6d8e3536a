package com.solsavan.lopaymerchant.services

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.CardParams
import com.stripe.android.EphemeralKeyUpdateListener

/**
 * lastMerchantId is sent as the card id, and the returned key goes straight to keyUpdateListener.
 */
suspend fun CardsService.createEphemeralKey(keyUpdateListener: EphemeralKeyUpdateListener) {
    getCardEphemeralKeyUseCase(
        param = CardParams.IdParam(
            customerId = merchantServices.getMerchantId(),
            cardId = lastMerchantId
        ),
        dispatcher = DispatcherProvider.io,
        result = { keyUpdateListener.onKeyUpdate(it) }
    )
}
