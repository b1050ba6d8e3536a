// Stand-in for the payments SDK's issued-card PIN service (com.stripe.android.IssuingCardPinService),
// which no Maven registry serves here. Each call first asks the app's key provider for an ephemeral key
// (from the app's server), as the SDK does; the card PINs themselves are the issuer's: read and set through
// the payments API that the setting `stubs.stripe.api` names (the local server), with the texted one-time code.
package com.stripe.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONObject

/**
 * Asks the app's key provider for an ephemeral key, then makes one HTTP call to the base URL in
 * the stubs.stripe.api property and hands the listener the reply on the main thread. The key's
 * JSON is never read or sent, unlike the SDK, which uses that key to authenticate its PIN calls.
 */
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

    /** One call to the issuer's API, off the main thread; the reply (or the error) is handed back on it. */
    private fun issuer(method: String, path: String, body: JSONObject?, onError: (CardPinActionError, String?, Throwable?) -> Unit, onReply: (JSONObject) -> Unit) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            val result = runCatching {
                val base = System.getProperty("stubs.stripe.api") ?: error("No payments API is set (stubs.stripe.api)")
                val connection = URL("$base/$path").openConnection() as HttpURLConnection
                connection.requestMethod = method
                if (body != null) {
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json")
                    connection.outputStream.use { it.write(body.toString().toByteArray()) }
                }
                connection.responseCode to (if (connection.responseCode < 400) connection.inputStream else connection.errorStream)?.bufferedReader()?.readText().orEmpty()
            }
            main.post {
                result.fold({ (code, text) ->
                    when {
                        code < 400 -> onReply(JSONObject(text.ifEmpty { "{}" }))
                        // Every 400 reply becomes ONE_TIME_CODE_INCORRECT, whatever the reply
                        // says, so expired, too-many-attempts and already-redeemed codes are never
                        // reported here, unlike the SDK, which maps the API's error code to the
                        // matching value.
                        code == 400 -> onError(CardPinActionError.ONE_TIME_CODE_INCORRECT, text, null)
                        else -> onError(CardPinActionError.UNKNOWN_ERROR, text, null)
                    }
                }, { onError(CardPinActionError.UNKNOWN_ERROR, it.message, it) })
            }
        }.start()
    }

    fun retrievePin(cardId: String, verificationId: String, userOneTimeCode: String, listener: IssuingCardPinRetrievalListener) =
        withKey(listener::onError) {
            val query = "verification=${URLEncoder.encode(verificationId, "UTF-8")}&one_time_code=${URLEncoder.encode(userOneTimeCode, "UTF-8")}"
            issuer("GET", "v1/issuing/cards/$cardId/pin?$query", null, listener::onError) { listener.onIssuingCardPinRetrieved(it.getString("pin")) }
        }

    fun updatePin(cardId: String, newPin: String, verificationId: String, userOneTimeCode: String, listener: IssuingCardPinUpdateListener) =
        withKey(listener::onError) {
            val body = JSONObject().put("pin", newPin).put("verification", verificationId).put("one_time_code", userOneTimeCode)
            issuer("POST", "v1/issuing/cards/$cardId/pin", body, listener::onError) { listener.onIssuingCardPinUpdated() }
        }

    companion object {
        private const val API_VERSION = "2020-03-02"

        @JvmStatic
        fun create(context: Context, keyProvider: EphemeralKeyProvider) = IssuingCardPinService(keyProvider)
    }
}
