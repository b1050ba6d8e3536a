package app.error;

/**
 * A failure raised on the device rather than by the server: message holds the throwable's text.
 */
public final class ThrowableError extends AnalyticsEvents {
	public ThrowableError(String message) {
		super(message, null, null);
	}
}
