package com.stripe.android.pushProvisioning;

import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Interface to handle push provisioning ephemeral key creation
 */
public interface PushProvisioningEphemeralKeyProvider extends Parcelable {

    /**
     * Provides the ephemeral key as a JSON string to the callback passed to this method.
     *
     * @param apiVersion the Stripe API version
     * @param keyUpdateListener the callback to send to the resulting JSON's ephemeral key
     */
    void createEphemeralKey(@NonNull String apiVersion, @NonNull EphemeralKeyUpdateListener keyUpdateListener);
}
