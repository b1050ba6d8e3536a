package app.analytics.events

/** Server failures reported through AnalyticsService.trackServerError, keyed by the request that failed. */
object ServerErrorEvent : AnalyticsEvent("server_error") {
    @JvmField
    val BUSINESS_TERMINAL_CONNECT_START_FAILED: AnalyticsEvent = AnalyticsEvent("business_terminal_connect_start_failed")
}
