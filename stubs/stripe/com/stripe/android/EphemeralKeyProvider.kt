// Stand-in for the payments SDK's ephemeral-key interfaces (com.stripe.android), which no Maven registry
// serves here. The app implements them to hand the SDK a key from its own server.
package com.stripe.android

interface EphemeralKeyUpdateListener {
    fun onKeyUpdate(stripeResponseJson: String)
    fun onKeyUpdateFailure(responseCode: Int, message: String)
}

interface EphemeralKeyProvider {
    fun createEphemeralKey(apiVersion: String, keyUpdateListener: EphemeralKeyUpdateListener)
}
