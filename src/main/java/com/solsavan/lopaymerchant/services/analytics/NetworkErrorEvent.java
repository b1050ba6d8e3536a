/*
 * Defines the "network_error" event kind. Every instance compares equal, shares one hash code and
 * prints as "NetworkError", and INSTANCE is the value to use.
 */
package com.solsavan.lopaymerchant.services.analytics;

public final class NetworkErrorEvent extends EventType {

    public static final NetworkErrorEvent INSTANCE = new NetworkErrorEvent("network_error");

    public NetworkErrorEvent(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality rests on the type alone, so the name field never affects it.
        if (!(obj instanceof NetworkErrorEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 735707;
    }

    @Override
    public final String toString() {
        return "NetworkError";
    }
}
