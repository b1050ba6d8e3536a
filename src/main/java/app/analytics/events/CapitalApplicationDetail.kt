package app.analytics.events

/** The working-capital application detail screen. */
object CapitalApplicationDetail : AnalyticsEvent("capital_application_detail") {
    @JvmField
    val CAPITAL_APPLICATION_DETAIL: AnalyticsEvent = this
}
