// Stand-in for the chat SDK's messenger card view (io.intercom.android.sdk.blocks.messengercard),
// which no Maven registry serves here. It keeps the events it was handed.
package io.intercom.android.sdk.blocks.messengercard

import android.content.Context
import android.webkit.WebView
import io.intercom.android.sdk.m5.data.IntercomEvent

class CardWebView(context: Context) : WebView(context) {
    val events = mutableListOf<IntercomEvent>()

    companion object {
        /** Hands [event] to [view]. */
        @JvmStatic
        fun a(view: CardWebView, event: IntercomEvent) {
            view.events += event
        }
    }
}
