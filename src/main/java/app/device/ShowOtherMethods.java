/*
 * Defines a stateless UI event shared as INSTANCE; because it carries no data, equality is a type
 * check and hashCode is a constant.
 */
package app.device;

import events.UiEvent;

public final class ShowOtherMethods extends UiEvent {
    public static final ShowOtherMethods INSTANCE = new ShowOtherMethods();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowOtherMethods)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 796591348;
    }

    @Override
    public final String toString() {
        return "ShowOtherMethods";
    }
}
