package io.sentry

/**
 * The app's class under a library short name: a logger that Sentry's internal handlers report to,
 * by level, message and throwable.
 */
interface E_2 {
    fun a(sentryLevel: SentryLevel, th: Throwable?, str: String?, vararg objArr: Any?)

    fun c(sentryLevel: SentryLevel, str: String?, th: Throwable?)

    fun d(sentryLevel: SentryLevel, str: String?, vararg objArr: Any?)

    /** Whether a message at this level is logged. */
    fun g(sentryLevel: SentryLevel?): Boolean
}
