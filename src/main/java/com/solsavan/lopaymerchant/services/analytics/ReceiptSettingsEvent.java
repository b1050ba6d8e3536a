/*
 * Defines the "receipt_settings" event kind. All instances compare equal, hash to one fixed value
 * and print as "ReceiptSettings", and INSTANCE is the shared value.
 */
package com.solsavan.lopaymerchant.services.analytics;

public final class ReceiptSettingsEvent extends EventType {

    public static final ReceiptSettingsEvent INSTANCE = new ReceiptSettingsEvent("receipt_settings");

    public ReceiptSettingsEvent(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any ReceiptSettingsEvent matches, whatever name it was constructed with.
        if (!(obj instanceof ReceiptSettingsEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1629277094;
    }

    @Override
    public final String toString() {
        return "ReceiptSettings";
    }
}
