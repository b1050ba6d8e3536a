package com.solsavan.lopaymerchant.services;

import org.json.JSONObject;

/**
 * Listener of a deep-link session: the link's parameters, or why there are none.
 */
public interface CallbackMarker {

    void handleDeepLinkError(DeepLinkError error, JSONObject data);

    default void handleDeepLinkError(DeepLinkError error) {
        handleDeepLinkError(error, null);
    }
}
