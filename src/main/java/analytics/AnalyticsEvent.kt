package analytics

/** Events the getting-started sheets report, named under AnalyticsEvent. */
object AnalyticsEvent {
    /** A merchant confirmed an expected income range. */
    object IncomeRangeSelectedEvent : app.analytics.events.AnalyticsEvent("income_range_selected")
}
