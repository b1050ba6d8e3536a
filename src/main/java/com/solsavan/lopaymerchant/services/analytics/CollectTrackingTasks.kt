package com.solsavan.lopaymerchant.services.analytics

import kotlinx.coroutines.flow.consumeAsFlow

// Drains the queued tracking tasks one after another.
suspend fun AnalyticsService.collectTrackingTasks() =
    trackingTasks.consumeAsFlow().collect(InvokeActionCollector.INSTANCE)
