package com.solsavan.lopaymerchant.presentation.ui.authentication.registration.viewModel

import app.analytics.events.ParamName
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.services.analytics.EventType

/** [AnalyticsService.track] under the names the registration collectors call it by. */
internal fun AnalyticsService.track(
    event: String,
    appKey: EventType,
    serverApp: EventType? = null,
    analyticsData: List<Pair<ParamName, Any>>? = null,
) = track(area = event, section = appKey, subSection = serverApp, params = analyticsData)
