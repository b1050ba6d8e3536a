package com.stripe.android.pushProvisioning;

import androidx.annotation.NonNull;

/**
 * Listener to handle {@link PushProvisioningEphemeralKeyProvider} ephemeral key responses.
 */
public interface EphemeralKeyUpdateListener {
    /**
     * Called when the ephemeral key has been created from the app's backend.
     *
     * @param ephemeralKeyJson the raw ephemeral key JSON returned from Stripe's API
     */
    void onKeyUpdate(@NonNull String ephemeralKeyJson);

    /**
     * Called when the ephemeral key has failed to be retrieved from the app's backend.
     *
     * @param responseCode HTTP response code
     * @param message HTTP response error message
     */
    void onKeyUpdateFailure(int responseCode, @NonNull String message);
}
