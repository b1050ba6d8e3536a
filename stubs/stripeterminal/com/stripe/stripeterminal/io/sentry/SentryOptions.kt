// Stand-in for the options of the error reporter that the card-reader terminal SDK
// (com.stripe.stripeterminal) carries inside it: only the hook that sees each event before it is sent.
package com.stripe.stripeterminal.io.sentry

/** The SDK's copy of the reporter's event and hint. */
typealias SentryEvent = io.sentry.SentryEvent
typealias Hint = io.sentry.Hint

class SentryOptions {
    /** Sees each event before it is sent; a null return drops the event. */
    fun interface BeforeSendCallback {
        fun execute(sentryEvent: SentryEvent, hint: Hint): SentryEvent?
    }
}
