package events

import app.analytics.events.AnalyticsEvent

/** Sent when a sign-in from the intro has its merchant config. */
object LoginCompletedEvent : AnalyticsEvent("login_completed")

/** Sent when the user a sign-in link names could not be fetched. */
object UserFetchFailedEvent : AnalyticsEvent("user_fetch_failed")
