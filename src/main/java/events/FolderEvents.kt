package events

import app.analytics.events.AnalyticsEvent

/** Sent when a folder of the shop grid is saved for the first time. */
object FolderCreated : AnalyticsEvent("pos_folder_created")

/** Sent when a folder of the shop grid that already existed is saved again. */
object FolderUpdated : AnalyticsEvent("pos_folder_updated")
