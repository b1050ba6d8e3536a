/*
 * Adapts Stripe's PIN update callbacks to a success lambda and an error lambda taking the message.
 */
package com.solsavan.lopaymerchant.services

import com.solsavan.core.utils.extensions.AppHelpers
import com.stripe.android.IssuingCardPinService

class PinUpdateListener(val onUpdated: () -> Unit, val onError: (String) -> Unit) :
    IssuingCardPinService.IssuingCardPinUpdateListener {
    override fun onError(errorCode: IssuingCardPinService.CardPinActionError, s: String?, e: Throwable?) {
        AppHelpers.logDebug("Throwable: ${e?.message}")
        // As with retrieval, the error code is dropped and a null message becomes the text "null".
        onError.invoke("$s")
    }

    override fun onIssuingCardPinUpdated() = onUpdated.invoke()
}
