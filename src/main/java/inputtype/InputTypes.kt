package inputtype

import app.analytics.events.EmailEvent
import app.analytics.events.Mobile
import app.analytics.events.TextKey

/** The email field's analytics tag, under the name the list items read it by. */
object EmailInputType {
    @JvmField val INSTANCE: TextKey = EmailEvent
}

/** The mobile number field's analytics tag, under the name the list items read it by. */
object PhoneInputType {
    @JvmField val INSTANCE: TextKey = Mobile
}
