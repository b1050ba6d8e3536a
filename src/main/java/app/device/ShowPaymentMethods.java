/*
 * Defines a stateless screen action shared as INSTANCE; equals returns true for the same object or
 * any other ShowPaymentMethods, false otherwise, and hashCode is fixed.
 */
package app.device;

import app.action.ScreenAction;

public final class ShowPaymentMethods extends ScreenAction {
    public static final ShowPaymentMethods INSTANCE = new ShowPaymentMethods();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowPaymentMethods)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -795086333;
    }

    @Override
    public final String toString() {
        return "ShowPaymentMethods";
    }
}
