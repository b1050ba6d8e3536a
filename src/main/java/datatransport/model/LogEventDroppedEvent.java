package datatransport.model;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/**
 * Records when a log event was dropped and why.
 */
public final class LogEventDroppedEvent {

    /**
     * The time the event was dropped, in milliseconds.
     */
    public final long eventTimeMillis;

    /**
     * The dropped-event reason defined by the transport library.
     */
    public final LogEventDropped.Reason reason;

    public LogEventDroppedEvent(long eventTimeMs, LogEventDropped.Reason reason) {
        this.eventTimeMillis = eventTimeMs;
        this.reason = reason;
    }
}
