/*
 * Analytics event sent under key email_otp_completed and reused through INSTANCE; the key goes to
 * AnalyticsEvent.
 */
package app.analytics.events;

public final class EmailValidationCompleted extends AnalyticsEvent {
    public static final EmailValidationCompleted INSTANCE = new EmailValidationCompleted("email_otp_completed");

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmailValidationCompleted)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1015317660;
    }

    @Override
    public final String toString() {
        return "EmailValidationCompleted";
    }

    public EmailValidationCompleted(String key) {
        super(key);
    }
}
