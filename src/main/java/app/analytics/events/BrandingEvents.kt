package app.analytics.events

/** Sent when a logo upload starts. */
object BrandingUploadStartedEvent : AnalyticsEvent("branding_upload_started") {
    @JvmField
    val BRANDING_UPLOAD_STARTED: AnalyticsEvent = this
}

/** Sent when a logo upload succeeded. */
object BrandingUploadSuccessEvent : AnalyticsEvent("branding_upload_success") {
    @JvmField
    val BRANDING_UPLOAD_SUCCESS: AnalyticsEvent = this
}
