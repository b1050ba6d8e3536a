package com.solsavan.core.utils.extensions

import app.analytics.events.KeyedEvent
import app.analytics.events.ParamName
import com.solsavan.core.enums.AnalyticsPlatform
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.sybevex.core.ui.base.BaseMarker

/** Tracks [event] on Mixpanel through the analytics service, with its parameters. */
fun BaseMarker.trackMixpanelEvent(event: KeyedEvent, vararg data: Pair<ParamName, Any>) {
    (this as AnalyticsService).trackEvent(event, arrayOf(*data), AnalyticsPlatform.MixPanel)
}

/** The same call for callers that hand the analytics service in. */
object AnalyticsHelpers {
    fun trackMixpanelEvent(service: BaseMarker, event: KeyedEvent, vararg data: Pair<ParamName, Any>) =
        service.trackMixpanelEvent(event, *data)
}
