/*
 * Bridges Stripe's callback-style ephemeral-key request to the service's suspending key creation,
 * which then gets the listener to report the key.
 */
package com.solsavan.lopaymerchant.services

import com.stripe.android.EphemeralKeyProvider
import com.stripe.android.EphemeralKeyUpdateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Adapter forwarding the Stripe ephemeral-key request into [CardsService]. */
class CardsEphemeralKeyProvider(val service: CardsService) : EphemeralKeyProvider {
    override fun createEphemeralKey(apiVersion: String, keyUpdateListener: EphemeralKeyUpdateListener) {
        // A fresh scope on the service dispatcher means this returns at once, without waiting for
        // the key.
        CoroutineScope(service.dispatcher).launch {
            service.createEphemeralKey(keyUpdateListener)
        }
    }
}
