package tracking

import app.analytics.events.ParamName

/** The status a payment screen action is tracked with. */
object StatusParam : ParamName("status")
