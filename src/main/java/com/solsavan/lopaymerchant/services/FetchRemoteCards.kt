package com.solsavan.lopaymerchant.services

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.CardParams

suspend fun CardsService.fetchRemoteCards() {
    // Only the merchant id is sent, with no card id.
    getAllCardsUseCase(
        param = CardParams.IdParam(
            customerId = merchantServices.getMerchantId()
        ), dispatcher = DispatcherProvider.io, result = { fetchCards(it) }
    )
}
