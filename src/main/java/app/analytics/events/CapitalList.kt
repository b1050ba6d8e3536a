package app.analytics.events

/** The working-capital list screen. */
object CapitalList : AnalyticsEvent("capital_list") {
    @JvmField
    val CAPITAL_LIST: AnalyticsEvent = this
}
