/*
 * Defines the "app_launch" event kind. Every instance is equal to every other, shares one hash
 * code and prints as "AppLaunch".
 */
package com.solsavan.lopaymerchant.services.analytics;

public final class AppLaunchEvent extends EventType {

    public static final AppLaunchEvent INSTANCE = new AppLaunchEvent("app_launch");

    public AppLaunchEvent(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The type alone decides equality. The name passed to the constructor is never compared.
        if (!(obj instanceof AppLaunchEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1326736737;
    }

    @Override
    public final String toString() {
        return "AppLaunch";
    }
}
