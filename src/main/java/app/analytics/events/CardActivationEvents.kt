package app.analytics.events

/** A card activation that was cancelled or failed. */
object AnalyticsEvents : AnalyticsEvent("card_activation_failed")
