package app.analytics.events

/** An event whose key comes with a deep link's "analytics" data. */
class CustomEvent(key: String) : AnalyticsEvent(key)
