// Stand-in for the frame-metrics collector of the error reporter inside the card-reader terminal SDK
// (com.stripe.stripeterminal): only the handler its measuring thread gives uncaught exceptions.
package com.stripe.stripeterminal.io.sentry.android.core.internal.util

import com.stripe.stripeterminal.io.sentry.ILogger
import io.sentry.SentryLevel

object SentryFrameMetricsCollector {
    /** An exception on the measuring thread is logged as an error, and the thread ends. */
    @JvmStatic
    fun c(logger: ILogger, thread: Thread, throwable: Throwable) {
        logger.log(SentryLevel.ERROR, "Error during frames measurements.", throwable)
    }
}
