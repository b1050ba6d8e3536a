package io.sentry

/**
 * The app's class under a library short name: a logger that Sentry's internal handlers report to,
 * by level, message and throwable.
 */
interface E_2 {
    fun c(sentryLevel: SentryLevel, str: String?, th: Throwable?)
}
