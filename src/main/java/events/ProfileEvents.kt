package events

import app.analytics.events.AnalyticsEvent
import app.analytics.events.ParamName

/** Sent when the server refuses a profile update or deletion. */
object UpdateProfileFailed : AnalyticsEvent("update_profile_failed")

/** The kind of error an event reports. */
object ErrorTypeProperty : ParamName("error_type")

/** The error text an event reports. */
object ErrorMessageProperty : ParamName("error_message")

/** A parameter under a name its caller gives. */
class CustomProperty(name: String) : ParamName(name)
