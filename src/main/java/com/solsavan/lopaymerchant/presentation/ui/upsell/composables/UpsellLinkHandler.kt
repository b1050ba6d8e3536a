/*
 * Opens an upsell link in a browser and then records an analytics event.
 */
package com.solsavan.lopaymerchant.presentation.ui.upsell.composables

import android.content.Context
import analytics.AnalyticsEvent as Events
import com.solsavan.core.utils.extensions.openUrlInBrowser
import com.solsavan.core.utils.extensions.trackEvent
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService

/**
 * Implements (String) -> Unit, so an instance can be called like a function with the link.
 */
class UpsellLinkHandler(
    private val context: Context,
    private val analyticsService: AnalyticsService,
): (String) -> Unit {
    override fun invoke(link: String) {
        context.openUrlInBrowser(link, false)

        // The event is tracked after the browser call, and every link is logged as the same
        // TermsViewed event whatever its target.
        analyticsService.trackEvent(Events.TermsViewed)
    }

}
