/*
 * Forwards Play task successes, Sentry before-send events and link clicks into one callback. A
 * link click passes the link string, and a success passes the task result.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.activity.ui

import android.view.View
import com.google.android.gms.tasks.OnSuccessListener
import com.stripe.stripeterminal.internal.common.log.SentryAndroidKt
import com.stripe.stripeterminal.io.sentry.Hint
import com.stripe.stripeterminal.io.sentry.SentryEvent
import com.stripe.stripeterminal.io.sentry.SentryOptions
import links.LinkClickHandler

class CallbackForwarder(
    private val callback: Function1<Any?, Any?>,
    private val kind: Int,
) : OnSuccessListener<Any?>, SentryOptions.BeforeSendCallback, LinkClickHandler {
    override fun onLinkClick(view: View, link: String) {
        this.callback.invoke(link)
    }

    /**
     * The event returned here is the one Sentry sends; under Sentry's contract a null return drops
     * it.
     */
    override fun execute(sentryEvent: SentryEvent, hint: Hint): SentryEvent? {
        return SentryAndroidKt.a(this.callback, sentryEvent, hint)
    }

    override fun onSuccess(result: Any?) {
        // Either kind passes the result unchanged.
        when (kind) {
            0 -> { this.callback.invoke(result) }
            else -> { this.callback.invoke(result) }
        }
    }
}
