/*
 * Defines the "server_error" event kind. Instances all compare equal, hash to one constant and
 * print as "ServerError", and INSTANCE is the shared value.
 */
package com.solsavan.lopaymerchant.services.analytics;

public final class ServerErrorEvent extends EventType {

    public static final ServerErrorEvent INSTANCE = new ServerErrorEvent("server_error");

    public ServerErrorEvent(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The type alone decides the result, and the name field is never read.
        if (!(obj instanceof ServerErrorEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -781218044;
    }

    @Override
    public final String toString() {
        return "ServerError";
    }
}
