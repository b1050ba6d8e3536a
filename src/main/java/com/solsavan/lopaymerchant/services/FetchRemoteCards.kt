/*
 * Fetches all cards for the current merchant on the IO dispatcher and passes them to a
 * CardsCollector for this service.
 */
package com.solsavan.lopaymerchant.services

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.CardParams

suspend fun CardsService.fetchRemoteCardsInBackground() {
    getAllCardsUseCase(
        CardParams.IdParam(
            merchantId = merchantServices.getMerchantId()
        ), DispatcherProvider.io, CardsCollector(this, 1)
    )
}
