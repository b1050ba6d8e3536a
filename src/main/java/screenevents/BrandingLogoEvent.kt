package screenevents

import app.analytics.events.AnalyticsEvent

/** The branding (logo upload) screen. */
object BrandingLogoEvent : AnalyticsEvent("branding_logo_screen")
