/*
 * An internal action that holds the report type as a plain string.
 */
package itemsales

import app.event.Action

internal data class DownloadReport(val reportType: String) : Action()
