package io.sentry

import io.sentry.protocol.SentryId

/**
 * The app's entry to crash reporting under this short name: reports an exception, and gives the
 * current hub and the span that is running on it.
 */
object x0_2 {
    @JvmStatic
    fun a(throwable: Throwable): SentryId = Sentry.captureException(throwable)

    @JvmStatic
    fun c(): IHub = Sentry.getCurrentHub()

    @JvmStatic
    fun d(): ISpan? = Sentry.getSpan()
}
