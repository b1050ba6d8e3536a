// Stand-in for the terminal SDK's (com.stripe.stripeterminal) error-reporter setup: only the
// before-send step that hands each event to the callback the SDK was given.
package com.stripe.stripeterminal.internal.common.log

import com.stripe.stripeterminal.io.sentry.Hint
import com.stripe.stripeterminal.io.sentry.SentryEvent

object SentryAndroidKt {
    /** The callback sees the event; what it returns is sent, and null or any other value drops it. */
    @JvmStatic
    fun a(callback: (Any?) -> Any?, sentryEvent: SentryEvent, hint: Hint): SentryEvent? =
        callback(sentryEvent) as? SentryEvent
}
