package com.solsavan.core.utils.extensions

import app.analytics.events.KeyedEvent
import app.analytics.events.ParamName
import com.sybevex.core.ui.base.BaseMarker

/** The Mixpanel call (see ComposeUiHelpersBase.kt) for callers that hand the analytics service in. */
object AnalyticsHelpers {
    fun trackMixpanelEvent(service: BaseMarker, event: KeyedEvent, vararg data: Pair<ParamName, Any>) =
        service.trackMixpanelEvent(event, *data)
}
