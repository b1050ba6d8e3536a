package app.analytics.events

/** Server failures reported through AnalyticsService.trackServerError, keyed by the request that failed. */
object ServerErrorEvent : AnalyticsEvent("server_error") {
    @JvmField
    val BUSINESS_TERMINAL_CONNECT_START_FAILED: AnalyticsEvent = AnalyticsEvent("business_terminal_connect_start_failed")

    @JvmField
    val BUSINESS_TERMINAL_REQUEST_FAILED: AnalyticsEvent = AnalyticsEvent("business_terminal_request_failed")
}

/** Sent when the merchant signs the business terminal's subscription terms. */
object BusinessTerminalAgreementAccepted : AnalyticsEvent("business_terminal_agreement_accepted")
