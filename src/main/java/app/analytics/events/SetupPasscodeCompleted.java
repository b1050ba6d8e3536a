/*
 * Analytics event keyed setup_passcode_completed and shared through INSTANCE, with the key
 * forwarded to AnalyticsEvent.
 */
package app.analytics.events;

public final class SetupPasscodeCompleted extends AnalyticsEvent {
    public static final SetupPasscodeCompleted INSTANCE = new SetupPasscodeCompleted("setup_passcode_completed");

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetupPasscodeCompleted)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 493437886;
    }

    @Override
    public final String toString() {
        return "SetupPasscodeCompleted";
    }

    public SetupPasscodeCompleted(String key) {
        super(key);
    }
}
