/*
 * Adapts Stripe's PIN retrieval callbacks to two lambdas, sending the PIN or the error message on.
 */
package com.solsavan.lopaymerchant.services

import com.solsavan.core.utils.extensions.AppHelpers
import com.stripe.android.IssuingCardPinService

class PinRetrievalListener(val onPinRetrieved: (String) -> Any?, val onError: (String) -> Any?) :
    IssuingCardPinService.IssuingCardPinRetrievalListener {
    override fun onError(errorCode: IssuingCardPinService.CardPinActionError, s: String?, e: Throwable?) {
        AppHelpers.logDebug("Throwable: ${e?.message}")
        // The error code is dropped; a null message reaches the lambda as the text "null" through
        // the string template.
        onError.invoke("$s")
    }

    override fun onIssuingCardPinRetrieved(pin: String) { onPinRetrieved.invoke(pin) }
}
