/*
 * Event type named colour_selection, shared via INSTANCE, whose name is passed on to the EventType
 * constructor.
 */
package app.analytics.events;

import com.solsavan.lopaymerchant.services.analytics.EventType;

public final class ColourSelection extends EventType {
    public static final ColourSelection INSTANCE = new ColourSelection("colour_selection");

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColourSelection)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 998630659;
    }

    @Override
    public final String toString() {
        return "ColourSelection";
    }

    public ColourSelection(String eventName) {
        super(eventName);
    }
}
