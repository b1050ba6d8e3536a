package app.analytics.events

/** Sent when a form field is filled in, with the field's kind under FieldTypeProperty. */
object FormEntry : AnalyticsEvent("form_entry") {
    @JvmField
    val formEntry: AnalyticsEvent = this
}

object FieldTypeProperty : ParamName("field_type") {
    @JvmField
    val event: ParamName = this
}
