/*
 * Defines the "onboarding" event kind. Instances all compare equal, hash to one constant and print
 * as "Onboarding", and INSTANCE is the shared value.
 */
package com.solsavan.lopaymerchant.services.analytics;

public final class OnboardingEvent extends EventType {

    public static final OnboardingEvent INSTANCE = new OnboardingEvent("onboarding");

    public OnboardingEvent(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any OnboardingEvent is equal here, whatever name it carries.
        if (!(obj instanceof OnboardingEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 754841104;
    }

    @Override
    public final String toString() {
        return "Onboarding";
    }
}
