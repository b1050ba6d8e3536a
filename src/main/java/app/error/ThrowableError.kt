package app.error

/** A failure raised on this side (an exception), holding its text as the message. */
class ThrowableError(message: String) : AnalyticsEvents(message, null, null)
