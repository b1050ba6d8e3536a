// Stand-in for the logger interface of the error reporter that the card-reader terminal SDK
// (com.stripe.stripeterminal) carries inside it; no Maven registry serves the SDK.
package com.stripe.stripeterminal.io.sentry

import io.sentry.SentryLevel

interface ILogger {
    fun log(level: SentryLevel, message: String, throwable: Throwable?)
}
