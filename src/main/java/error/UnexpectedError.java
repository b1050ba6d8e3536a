package error;

import app.error.AnalyticsEvents;

/**
 * A throwable that is not a connection failure, kept with its message.
 */
public final class UnexpectedError extends AnalyticsEvents {
	public UnexpectedError(String str) {
		super(str, null, null);
	}
}
