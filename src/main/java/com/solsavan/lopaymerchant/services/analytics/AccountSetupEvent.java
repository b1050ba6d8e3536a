/*
 * Defines the "account_setup" event kind. Equality, hashing and printing take no account of the
 * stored name, and INSTANCE is the shared value.
 */
package com.solsavan.lopaymerchant.services.analytics;

public final class AccountSetupEvent extends EventType {

    public static final AccountSetupEvent INSTANCE = new AccountSetupEvent("account_setup");

    public AccountSetupEvent(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any AccountSetupEvent matches, even one built with a different name string.
        if (!(obj instanceof AccountSetupEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is a fixed value, which agrees with equals treating every instance alike.
        return 1814670085;
    }

    @Override
    public final String toString() {
        return "AccountSetup";
    }
}
