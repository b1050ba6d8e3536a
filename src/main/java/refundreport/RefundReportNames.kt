package refundreport

import app.reports.refund.DefaultExtensions

/** The refund report's "no action" (the action its view model starts with). */
val NoAction: DefaultExtensions get() = DefaultExtensions.instance
