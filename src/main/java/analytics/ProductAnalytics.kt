package analytics

/** The product list's analytics events, under the names its removal handler reads. */
object AnalyticsEvents {
    val POSProductDeleted = app.analytics.events.POSProductDeleted
}
