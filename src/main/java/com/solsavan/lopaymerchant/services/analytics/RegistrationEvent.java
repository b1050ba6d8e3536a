/*
 * Defines the "registration" event kind. Every instance equals every other, shares one hash code
 * and prints as "Registration", and INSTANCE is the value to pass.
 */
package com.solsavan.lopaymerchant.services.analytics;

public final class RegistrationEvent extends EventType {

    public static final RegistrationEvent INSTANCE = new RegistrationEvent("registration");

    public RegistrationEvent(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality ignores the name, so the type check is the whole test.
        if (!(obj instanceof RegistrationEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -615547026;
    }

    @Override
    public final String toString() {
        return "Registration";
    }
}
