/*
 * Queues a tracking action on trackingTasks for collectTrackingTasks to run.
 */
package com.solsavan.lopaymerchant.services.analytics

suspend fun AnalyticsService.track(task: () -> Unit) =
    trackingTasks.send(task)
