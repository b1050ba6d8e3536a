/*
 * Event type named update_member, shared via INSTANCE, with the name forwarded to the EventType
 * constructor.
 */
package app.analytics.events;

import com.solsavan.lopaymerchant.services.analytics.EventType;

public final class UpdateMember extends EventType {
    public static final UpdateMember INSTANCE = new UpdateMember("update_member");

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateMember)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1895443392;
    }

    @Override
    public final String toString() {
        return "UpdateMember";
    }

    public UpdateMember(String eventName) {
        super(eventName);
    }
}
