/*
 * Analytics event keyed by business_terminal_requested and shared through INSTANCE; its key goes
 * to the AnalyticsEvent constructor.
 */
package app.analytics.events;

public final class BusinessTerminalRequested extends AnalyticsEvent {
    public static final BusinessTerminalRequested INSTANCE = new BusinessTerminalRequested("business_terminal_requested");

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BusinessTerminalRequested)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1698385084;
    }

    @Override
    public final String toString() {
        return "BusinessTerminalRequestStarted";
    }

    public BusinessTerminalRequested(String key) {
        super(key);
    }
}
