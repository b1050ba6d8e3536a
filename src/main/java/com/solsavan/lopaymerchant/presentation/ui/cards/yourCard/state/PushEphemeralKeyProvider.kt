/*
 * Supplies Stripe push provisioning with an ephemeral key already held at construction, passing it
 * straight to the listener on every request, whatever API version is asked for.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.state

import com.stripe.android.pushProvisioning.EphemeralKeyUpdateListener
import com.stripe.android.pushProvisioning.PushProvisioningEphemeralKeyProvider
import kotlinx.parcelize.Parcelize

@Parcelize
class PushEphemeralKeyProvider(
    private val ephemeralKey: String
) : PushProvisioningEphemeralKeyProvider {
    override fun createEphemeralKey(
        apiVersion: String,
        keyUpdateListener: EphemeralKeyUpdateListener
    ) {
        keyUpdateListener.onKeyUpdate(ephemeralKey)
    }
}
