/*
 * Analytics event keyed reader_already_connected, reused through INSTANCE; the key is handed to
 * the AnalyticsEvent constructor.
 */
package app.analytics.events;

public final class ReaderAlreadyConnected extends AnalyticsEvent {
    public static final ReaderAlreadyConnected INSTANCE = new ReaderAlreadyConnected("reader_already_connected");

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReaderAlreadyConnected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 820399810;
    }

    @Override
    public final String toString() {
        return "ReaderAlreadyConnected";
    }

    public ReaderAlreadyConnected(String key) {
        super(key);
    }
}
