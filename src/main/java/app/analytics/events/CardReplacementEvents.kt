package app.analytics.events

/** A card replacement that was cancelled or failed. */
object CardReplacementFailed : AnalyticsEvent("card_replacement_failed")
