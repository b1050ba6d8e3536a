/*
 * Analytics event sent under the key business_terminal_connect_start_success, shared through
 * INSTANCE and built by passing that key to AnalyticsEvent.
 */
package app.analytics.events;

public final class BusinessTerminalWisePosConnectSuccess extends AnalyticsEvent {
    public static final BusinessTerminalWisePosConnectSuccess INSTANCE = new BusinessTerminalWisePosConnectSuccess("business_terminal_connect_start_success");

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BusinessTerminalWisePosConnectSuccess)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1777196511;
    }

    @Override
    public final String toString() {
        return "BusinessTerminalWisePosConnectSuccess";
    }

    public BusinessTerminalWisePosConnectSuccess(String key) {
        super(key);
    }
}
