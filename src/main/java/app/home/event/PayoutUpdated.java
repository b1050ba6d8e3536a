/*
 * A BaseScreenState subtype with no fields, used as INSTANCE. Every PayoutUpdated equals every
 * other by the instanceof test and shares one constant hash code.
 */
package app.home.event;

import app.ui.action.BaseScreenState;

public final class PayoutUpdated extends BaseScreenState {

    public static final PayoutUpdated INSTANCE = new PayoutUpdated();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PayoutUpdated);
    }

    @Override
    public final int hashCode() {
        return -494196088;
    }

    @Override
    public final String toString() {
        return "PayoutUpdated";
    }
}
