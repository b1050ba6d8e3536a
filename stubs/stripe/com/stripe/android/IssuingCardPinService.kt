// Stand-in for the payments SDK's issued-card PIN service (com.stripe.android.IssuingCardPinService),
// which no Maven registry serves here. Each call first asks the app's key provider for an ephemeral key
// (from the app's server), as the SDK does; the card PINs themselves are kept in memory, per card.
package com.stripe.android

import android.content.Context
import android.os.Handler
import android.os.Looper

class IssuingCardPinService private constructor(private val keyProvider: EphemeralKeyProvider) {

    enum class CardPinActionError { ONE_TIME_CODE_INCORRECT, ONE_TIME_CODE_EXPIRED, ONE_TIME_CODE_TOO_MANY_ATTEMPTS, ONE_TIME_CODE_ALREADY_REDEEMED, EPHEMERAL_KEY_ERROR, UNKNOWN_ERROR }

    interface IssuingCardPinRetrievalListener {
        fun onIssuingCardPinRetrieved(pin: String)
        fun onError(errorCode: CardPinActionError, errorMessage: String?, exception: Throwable?)
    }

    interface IssuingCardPinUpdateListener {
        fun onIssuingCardPinUpdated()
        fun onError(errorCode: CardPinActionError, errorMessage: String?, exception: Throwable?)
    }

    private fun withKey(onError: (CardPinActionError, String?, Throwable?) -> Unit, action: () -> Unit) {
        val main = Handler(Looper.getMainLooper())
        keyProvider.createEphemeralKey(API_VERSION, object : EphemeralKeyUpdateListener {
            override fun onKeyUpdate(stripeResponseJson: String) { main.post(action) }
            override fun onKeyUpdateFailure(responseCode: Int, message: String) {
                main.post { onError(CardPinActionError.EPHEMERAL_KEY_ERROR, message, null) }
            }
        })
    }

    fun retrievePin(cardId: String, verificationId: String, userOneTimeCode: String, listener: IssuingCardPinRetrievalListener) =
        withKey(listener::onError) {
            val pin = pins[cardId]
            if (pin != null) listener.onIssuingCardPinRetrieved(pin)
            else listener.onError(CardPinActionError.UNKNOWN_ERROR, "No PIN is set for card $cardId", null)
        }

    fun updatePin(cardId: String, newPin: String, verificationId: String, userOneTimeCode: String, listener: IssuingCardPinUpdateListener) =
        withKey(listener::onError) {
            pins[cardId] = newPin
            listener.onIssuingCardPinUpdated()
        }

    companion object {
        private const val API_VERSION = "2020-03-02"
        private val pins = mutableMapOf<String, String>()

        @JvmStatic
        fun create(context: Context, keyProvider: EphemeralKeyProvider) = IssuingCardPinService(keyProvider)
    }
}
