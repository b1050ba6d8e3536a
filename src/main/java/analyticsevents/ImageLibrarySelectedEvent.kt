package analyticsevents

import app.analytics.events.AnalyticsEvent

/** Sent when the product image is picked from the image library. */
object ImageLibrarySelectedEvent : AnalyticsEvent("image_library_selected")
