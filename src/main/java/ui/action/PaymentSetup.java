/*
 * A stateless CollectionAction singleton for payment setup.
 */
package ui.action;

import app.velvelix.base.CollectionAction;

public final class PaymentSetup extends CollectionAction {

    public static final PaymentSetup INSTANCE = new PaymentSetup();

    @Override
    public String toString() {
        return "PaymentSetup";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Type-only equality keeps every instance consistent with the fixed hash.
        return other instanceof PaymentSetup;
    }

    @Override
    public int hashCode() {
        return -1348588985;
    }
}
